/*
 * Shows a vertical list of famous places, logs analytics events and shows ads. onCreate sets up
 * Remote Config, and only when its fetch completes does a small native ad load with the fetched
 * key. The back button and the system back key both go through showInters. showInters shows an
 * interstitial on every other exit by keeping a counter in shared preferences.
 */
package dev.cct.livestreetview.Ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dev.cct.livestreetview.Adopter.WondersAdopter
import dev.cct.livestreetview.Ads.InterstialAdmob
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.Data.FamousPlaces
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Data.SharePrefrences
import dev.cct.livestreetview.Ui.StartScreen.Companion.isfamousplaces
import dev.cct.livestreetview.databinding.ActivityFamousPlacesBinding

class FamousPlaces : AppCompatActivity() {

    var NativeAds : NativeAdmob?=null
    private var WondersAdopter: WondersAdopter? = null
    private lateinit var binding: ActivityFamousPlacesBinding
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    private var clickEvents: CustomEvents? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamousPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be set before remoteConfig() runs, because that method dereferences it with
        // !!.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        clickEvents = CustomEvents(mFirebaseAnalytics)
        // The event is logged only while the flag from StartScreen is set; the flag is then
        // cleared so later creations of this screen do not log it again until it is set anew.
        if (isfamousplaces){
            clickEvents!!.FamousePlacesEvent()
            isfamousplaces = false
        }
        binding.back.setOnClickListener {
            finish()
            showInters()
            clickEvents!!.backfamousplacesEvent()
        }

        val list= this.FamousPlaces()
        val adopter= WondersAdopter(list,this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        val recyclerView = binding.recyclerview
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adopter

    }
    private fun remoteConfig() {
        // A zero minimum interval makes each fetch go to the server instead of being served from
        // cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result

                    Log.d("TAG", "Config params updated: $updated")
                } else {
                    Log.d("TAG", "Fetch failed: ")
                }
                mFirebaseRemoteConfig?.getString("interstitial_content")


                // This runs after both success and failure, so the ad loads with freshly fetched
                // values or with whatever values are already active.
                loadNativeAd();
            }


    }
    private fun loadNativeAd() {
        // The ad unit key is read from the active Remote Config values, so it reflects the fetch
        // that just completed.
        val AdKey = mFirebaseRemoteConfig?.getString("native_custom")
        NativeAds =NativeAdmob()
        NativeAds!!.LoadSmallNativeAd(this,AdKey!!,
            binding.shimerlayoutparentview.cardViewsmall,
            binding.adviewnative, binding.nativeAd
        )

    }
    override fun onBackPressed() {
        showInters()
    }

    private fun showInters() {
        // The counter persists across launches; an even value shows an interstitial and an odd
        // value only closes the screen. For example, 0 shows the ad and stores 1, then 1 only
        // closes and stores 2.
        var countAds = SharePrefrences(this).countAds
        if (countAds % 2 == 0) {
            finish()
            InterstialAdmob.intance.ShowInterstialAdmob(this)

        } else {
            finish()


        }
        countAds++
        SharePrefrences(this).countAds = countAds


    }

}
