package dev.cct.livestreetview.Ui.StreetView

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Ui.StartScreen
import dev.cct.livestreetview.Ui.loadFeatureNativeAd
import dev.cct.livestreetview.Ui.openInMaps
import dev.cct.livestreetview.Ui.showInters
import dev.cct.livestreetview.databinding.ActivityLiveStreetViewBinding

class LiveStreetView : AppCompatActivity() {

    private lateinit var binding: ActivityLiveStreetViewBinding
    private lateinit var clickEvents: CustomEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveStreetViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this))
        if (StartScreen.isLivestreet) {
            clickEvents.LiveStreetViewEvent()
            StartScreen.isLivestreet = false
        }
        binding.back.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener {
            clickEvents.searchlivestreetEvent()
            startActivity(Intent(this, SearchLocation::class.java))
        }
        binding.streetview.setOnClickListener {
            clickEvents.livestreetviewEvent()
            val lat = SearchLocation.lat
            val lng = SearchLocation.lng
            if (lat == null || lng == null) {
                Toast.makeText(this, "Search a location first", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // As WondersAdopter.openStreetView: Street View in the Maps app, if it is there.
            openInMaps("google.streetview:cbll=$lat,$lng", "Google Street View is not available")
        }
        loadFeatureNativeAd(binding.shimerlayoutparentview.cardViewsmall, binding.adviewnative, binding.nativeAd)
    }

    // SearchLocation hands its pick back through its companion before it finishes.
    override fun onResume() {
        super.onResume()
        if (SearchLocation.lat != null) {
            binding.place.text = "Location: ${SearchLocation.lat}, ${SearchLocation.lng}"
        }
    }

    override fun onBackPressed() {
        showInters()
        clickEvents.BacklivestreetEvent()
    }
}
