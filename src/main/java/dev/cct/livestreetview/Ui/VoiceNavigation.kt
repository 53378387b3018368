package dev.cct.livestreetview.Ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Ui.StartScreen.Companion.isVoiceN
import dev.cct.livestreetview.databinding.ActivityVoiceNavigationBinding

class VoiceNavigation : AppCompatActivity() {

    private lateinit var binding: ActivityVoiceNavigationBinding
    private lateinit var clickEvents: CustomEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this))
        if (isVoiceN) {
            clickEvents.VoiceNavigationEvent()
            isVoiceN = false
        }
        binding.taptospeak.setOnClickListener {
            clickEvents.taptospeakvoicenavigationEvent()
            askSpeech()
        }
        binding.getdirection.setOnClickListener {
            clickEvents.getdirectionvoicenavigationEvent()
            val destination = binding.destination.text.toString()
            if (destination.isBlank()) {
                Toast.makeText(this, "Enter a destination", Toast.LENGTH_SHORT).show()
            } else {
                openInMaps("google.navigation:q=" + Uri.encode(destination))
            }
        }
        binding.back.setOnClickListener { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        spokenWords(data)?.let {
            clickEvents.speakvoicenavigationEvent()
            binding.destination.setText(it)
        }
    }

    override fun onBackPressed() {
        showInters()
        clickEvents.backvoicenavigationEvent()
    }
}
