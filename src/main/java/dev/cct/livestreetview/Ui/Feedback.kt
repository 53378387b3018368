/*
 * Lets the user type feedback and hands it to the Gmail app as a prefilled email. The send button
 * checks that the text is not empty before the intent is built.
 */
package dev.cct.livestreetview.Ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dev.cct.livestreetview.databinding.ActivityFeedbackBinding

class Feedback : AppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        binding.send.setOnClickListener {
            // Only non-empty text is sent, though input made only of spaces still counts as
            // non-empty.
            if(binding.gmailbody.text.length>0) {
                sendEmailViaGmailApp(
                    binding.gmailbody.text.toString()
                )
                // Method call to open Gmail
                // App with the body text
                // of the mail
            }else{
                Toast.makeText(this, "Text is Empty", Toast.LENGTH_SHORT).show()
            }
        }

    }
    private fun sendEmailViaGmailApp(body: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        val to = arrayOf("feedback@mail.example")
        sendIntent.putExtra(Intent.EXTRA_EMAIL, to)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback of Live Street View")
        sendIntent.putExtra(Intent.EXTRA_TEXT, body)
        // Tying the intent to the Gmail package skips the app chooser, so other mail apps are
        // never offered.
        sendIntent.setPackage("com.google.android.gm")
        // resolveActivity returns null when no installed app handles this intent, which here means
        // Gmail is absent. In that case a toast is shown instead of calling startActivity.
        if (sendIntent.resolveActivity(packageManager) != null) {
            startActivity(sendIntent)
        } else {
            Toast.makeText(this, "Gmail app is not installed", Toast.LENGTH_SHORT).show()
        }
    }

}
