package dev.cct.livestreetview.Ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import dev.cct.livestreetview.Adopter.WondersAdopter
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Data.WonderList
import dev.cct.livestreetview.databinding.ActivityFamousPlacesBinding

class SevenWonders : AppCompatActivity() {

    private lateinit var clickEvents: CustomEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same screen as FamousPlaces, over WonderList.
        val binding = ActivityFamousPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = "Seven Wonders"
        clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this))
        if (StartScreen.issevenwonder) {
            clickEvents.SevenWondersEvent()
            StartScreen.issevenwonder = false
        }
        binding.back.setOnClickListener { onBackPressed() }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = WondersAdopter(WonderList(), this)
        loadFeatureNativeAd(binding.shimerlayoutparentview.cardViewsmall, binding.adviewnative, binding.nativeAd)
    }

    override fun onBackPressed() {
        showInters()
        clickEvents.backsevenwonderEvent()
    }
}
