package dev.cct.livestreetview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dev.cct.livestreetview.Ads.InterstialAdmob
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Ui.FamousPlaces
import dev.cct.livestreetview.Ui.LiveCams
import dev.cct.livestreetview.Ui.LocationTracker
import dev.cct.livestreetview.Ui.Premium
import dev.cct.livestreetview.Ui.RouteFinder
import dev.cct.livestreetview.Ui.Satelite.SateliteFinder
import dev.cct.livestreetview.Ui.Setting
import dev.cct.livestreetview.Ui.SevenWonders
import dev.cct.livestreetview.Ui.StartScreen
import dev.cct.livestreetview.Ui.StreetView.LiveStreetView
import dev.cct.livestreetview.Ui.VoiceNavigation
import dev.cct.livestreetview.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        remoteConfig()
        val clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this))
        if (StartScreen.isMainScreen) {
            clickEvents.MainScreenEvent()
            StartScreen.isMainScreen = false
        }
        // Each card opens its screen and logs its button event.
        fun card(view: View, screen: Class<*>, event: () -> Unit = {}) = view.setOnClickListener {
            event()
            startActivity(Intent(this, screen))
        }
        card(binding.streetview, LiveStreetView::class.java, clickEvents::livestreetviewBtn)
        card(binding.voicenavigation, VoiceNavigation::class.java, clickEvents::voicenavigationBtn)
        card(binding.satelitefinder, SateliteFinder::class.java, clickEvents::satellitefinderBtn)
        card(binding.routefinder, RouteFinder::class.java, clickEvents::routefinderBtn)
        card(binding.locationfinder, LocationTracker::class.java, clickEvents::locationtrackerBtn)
        card(binding.famousplaces, FamousPlaces::class.java, clickEvents::famousplacesBtn)
        card(binding.sevenwonders, SevenWonders::class.java, clickEvents::sevenwondersBtn)
        card(binding.livecam, LiveCams::class.java, clickEvents::livecamBtn)
        card(binding.setting, Setting::class.java, clickEvents::settingBtn)
        card(binding.premium, Premium::class.java)
    }

    private fun remoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        )
        // Runs whether the fetch succeeded or not, as on the other screens.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) {
            InterstialAdmob.getIntance().LoadInterstialAdmob(this, remoteConfig.getString("interstitial_main"))
            NativeAdmob().LoadSmallNativeAd(
                this, remoteConfig.getString("native_main"),
                binding.shimerlayoutparentview.cardView, binding.adviewnative, binding.nativeAd
            )
        }
    }
}
