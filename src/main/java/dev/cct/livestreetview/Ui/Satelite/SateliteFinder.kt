/*
 * Shows a vertical list of satellite entries from SateliteList through SateliteListAdopter in a
 * RecyclerView, and ties leaving the screen to an interstitial ad on every other exit. onCreate
 * starts a Remote Config fetch, logs an analytics event when StartScreen.isSatellite is set, and
 * then clears that flag. Exits go through showInters, which reads a counter persisted in
 * SharePrefrences, decides on the ad, then writes the counter back one higher.
 */
package dev.cct.livestreetview.Ui.Satelite

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dev.cct.livestreetview.Adopter.SateliteListAdopter
import dev.cct.livestreetview.Ads.InterstialAdmob
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Data.SateliteList
import dev.cct.livestreetview.Data.SharePrefrences
import dev.cct.livestreetview.Ui.StartScreen
import dev.cct.livestreetview.databinding.ActivitySateliteFinderBinding

class SateliteFinder : AppCompatActivity() {
    private lateinit var binding: ActivitySateliteFinderBinding
    private var SateliteListAdopter: SateliteListAdopter? = null
    /**
     * Assigned in onCreate before remoteConfig() runs, which dereferences it with !!.
     */
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    var NativeAds: NativeAdmob? = null
    private var clickEvents: CustomEvents? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySateliteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig()
        clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this))
        // Clearing the flag after logging means the event fires once for each time StartScreen
        // sets it, not on every recreation of this screen.
        if (StartScreen.isSatellite){
            clickEvents!!.SatelitefinderEvent()
            StartScreen.isSatellite = false
        }
        binding.back.setOnClickListener {
            finish()
            showInters()
            clickEvents!!.backsatelitefinderEvent()
        }

        // The adapter gets the list source and this activity as its context; the layout manager
        // stacks the rows vertically.
        val dataSource = SateliteList()
        val adopter = SateliteListAdopter(dataSource, this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recyclerview.apply {
            setLayoutManager(layoutManager)
            setAdapter(adopter)
        }

    }

    override fun onBackPressed() {
        showInters()
    }

    /**
     * The ad decision depends on the persisted counter's parity: for stored values 0, 1, 2, 3 the
     * interstitial shows at 0 and 2 only. The counter is incremented after the decision and saved,
     * so the next call sees the opposite parity.
     */
    private fun showInters() {
        var countAds = SharePrefrences(this).countAds
        if (countAds % 2 == 0) {
            finish()
            InterstialAdmob.getIntance().ShowInterstialAdmob(this)
        } else {
            finish()
        }
        countAds++
        SharePrefrences(this).countAds = countAds
    }


    /**
     * A minimum fetch interval of 0 lets every fetchAndActivate call go to the server instead of
     * serving cached values. The outcome is only logged; no parameter is read in this class.
     */
    private fun remoteConfig() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)

        // Fetch and activate config updates
        mFirebaseRemoteConfig!!.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                Log.d("TAG", "Config params updated: ${task.result}")
            } else {
                Log.d("TAG", "Fetch failed: ")
            }
        }
    }
}
