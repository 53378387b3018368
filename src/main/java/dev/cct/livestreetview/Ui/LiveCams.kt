/*
 * Shows a two-column grid of YouTube live-cam results, with a small native ad whose ad unit comes
 * from Firebase Remote Config. onCreate starts the config fetch, logs analytics events and, if a
 * network with internet capability exists, runs one search whose callback builds the list and the
 * adapter on the UI thread. Leaving the screen, by the back button or the system back, goes
 * through showInters, which shows an interstitial on every other exit using a counter kept in
 * SharePrefrences.
 */
package dev.cct.livestreetview.Ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dev.cct.livestreetview.Adopter.Cams
import dev.cct.livestreetview.Adopter.LiveCamAdopter
import dev.cct.livestreetview.Ads.InterstialAdmob
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Data.SharePrefrences
import dev.cct.livestreetview.Data.YouTubeApiClient
import dev.cct.livestreetview.databinding.ActivityLiveCamsBinding

class LiveCams : AppCompatActivity() {
    /**
     * Created only after the Remote Config fetch completes, so it stays null until then.
     */
    var NativeAds: NativeAdmob? = null
    private lateinit var binding: ActivityLiveCamsBinding
    private lateinit var clickEvents: CustomEvents
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Filled only inside the search callback, and the adapter gets it once the whole batch has
     * been added.
     */
    private var Camlist = ArrayList<Cams>()
    private lateinit var liveCamAdopter: LiveCamAdopter

    private val youTubeApiClient = YouTubeApiClient("YOUR_YOUTUBE_API_KEY")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveCamsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before remoteConfig(), which dereferences it with !!.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig()
        clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this@LiveCams))

        // The flag is cleared after logging, so the event fires once each time StartScreen sets
        // it, not on every recreation of this screen.
        if (StartScreen.islivecam) {
            clickEvents.LiveCamsEvent()
            StartScreen.islivecam = false
        }
        binding.progress.visibility = View.VISIBLE
        // The in-layout back button also logs its own analytics event after showInters runs.
        binding.back.setOnClickListener {
            finish()
            showInters()
            clickEvents.backlivecamEvent()
        }

        // Check for internet connection
        if (isInternetAvailable(this)) {
            // The callback's results touch views, so all list and RecyclerView work is posted to
            // the main thread; an empty result just hides the progress bar and shows an empty
            // grid.
            youTubeApiClient.searchLiveCams("live cam") { videoInfoList ->
                runOnUiThread {
                    for (videoInfo in videoInfoList) {
                        Camlist.add(Cams(videoInfo.thumbnailUrl, "https://www.youtube.com/watch?v=${videoInfo.videoId}"))
                        val videoUrl = "https://www.youtube.com/watch?v=${videoInfo.videoId}"
                        Log.d("Video ID", videoUrl)
                        Log.d("Thumbnail URL", videoInfo.thumbnailUrl ?: "No thumbnail URL")
                    }
                    binding.progress.visibility = View.INVISIBLE
                    liveCamAdopter = LiveCamAdopter(Camlist, this@LiveCams)
                    val gridLayoutManager = GridLayoutManager(this, 2)
                    // Position 6 spans both columns, so it takes a full row: items 0 to 5 fill
                    // three rows, item 6 takes the fourth, and 7 and 8 share the fifth.
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 6) 2 else 1
                        }
                    }
                    binding.recyclerview.layoutManager = gridLayoutManager
                    binding.recyclerview.adapter = liveCamAdopter
                }
            }
        } else {
            binding.progress.visibility = View.INVISIBLE
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns false when there is no active network or no capabilities for it; otherwise it only
     * checks that the network declares internet capability.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun onBackPressed() {
        showInters()
    }

    /**
     * Even counts show the ad and odd counts only close, then the count goes up by one: 0 shows an
     * ad and becomes 1, the next exit just closes and makes it 2.
     */
    private fun showInters() {
        if (SharePrefrences(this).countAds % 2 == 0) {
            finish()
            InterstialAdmob.intance.ShowInterstialAdmob(this)
        } else finish()
        SharePrefrences(this).countAds = SharePrefrences(this).countAds + 1
    }

    private fun remoteConfig() {
        // A zero minimum interval lets every fetch go to the server instead of using a cached
        // result.
        val configSettings = FirebaseRemoteConfigSettings
            .Builder()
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
                // Runs on success and on failure, so the ad always loads, using whichever config
                // value is active at that point.
                loadNativeAd()
            }
    }

    private fun loadNativeAd() {
        val admob = mFirebaseRemoteConfig!!.getString("native_custom")
        NativeAds = NativeAdmob()
        NativeAds!!.LoadSmallNativeAd(
            this,
            admob,
            binding.shimerlayoutparentview.cardViewsmall,
            binding.adviewnative,
            binding.nativeAd
        )
    }
}
