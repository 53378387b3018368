package dev.cct.livestreetview.Ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.databinding.ActivitySettingBinding

class Setting : AppCompatActivity() {

    private lateinit var clickEvents: CustomEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this))
        if (StartScreen.issetting) {
            clickEvents.SettingEvent()
            StartScreen.issetting = false
        }
        binding.back.setOnClickListener { onBackPressed() }
        binding.feedback.setOnClickListener { startActivity(Intent(this, Feedback::class.java)) }
    }

    override fun onBackPressed() {
        showInters()
        clickEvents.backSettingEvent()
    }
}
