package dev.cct.livestreetview.Ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.widget.Toast

/** Asks the speech recognizer; the words come back to onActivityResult (see spokenWords). */
fun Activity.askSpeech() = startActivityForResult(
    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), 1
)

fun spokenWords(data: Intent?) = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()

/** Opens the address in the Maps app, or says it is not available. */
fun Activity.openInMaps(address: String, unavailable: String = "Google Maps is not available") {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address)).setPackage("com.google.android.apps.maps")
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        Toast.makeText(this, unavailable, Toast.LENGTH_SHORT).show()
    }
}
