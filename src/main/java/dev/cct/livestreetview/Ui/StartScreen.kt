/*
 * Shows a splash screen whose progress bar advances while Firebase Remote Config supplies the ad
 * unit keys for the splash interstitial, native and adaptive banner ads. onCreate starts the
 * progress loop and the config fetch side by side. The fetch's completion loads all three ads, and
 * the banner waits for its container's first layout so it knows its width. When the bar fills,
 * checkIntentStatus opens Premium or MainActivity in turn using a counter kept in SharePrefrences,
 * then shows the interstitial and saves the bumped counter.
 */
package dev.cct.livestreetview.Ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.Ads.SplashInterstialAdmob
import dev.cct.livestreetview.Data.SharePrefrences
import dev.cct.livestreetview.MainActivity
import dev.cct.livestreetview.databinding.ActivityStartScreenBinding

class StartScreen : AppCompatActivity() {


    private lateinit var binding: ActivityStartScreenBinding
    private lateinit var adView: AdView

    /**
     * These flags live on the companion, so every StartScreen instance shares them for the whole
     * process; of them, only ads is written here, reset to false in each onCreate.
     */
    companion object {

        var isMainScreen: Boolean = true
        var isLivestreet: Boolean = true
        var isVoiceN: Boolean = true
        var isSatellite: Boolean = true
        var isroutefinder: Boolean = true
        var islocationtracker: Boolean = true
        var isfamousplaces :Boolean= true
        var issevenwonder : Boolean = true
        var islivecam : Boolean = true
        var issetting : Boolean = true
        var ads = false
        var countAd = 0
    }
    var nativeAds: NativeAdmob? = null
    /**
     * Holds the launch counter read from SharePrefrences; its parity picks the next screen.
     */
    var checkIntentCountStatus: Int = 0
    /**
     * Guards loadBanner so it runs on the first global layout pass only, not on each later one.
     */
    private var initialLayoutComplete = false

    /**
     * Converts the banner container's width from pixels to dp for the adaptive size, e.g. 1080 px
     * at density 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize {

        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.adBannerLayout.width.toFloat()


        // A width of 0 means the container is not laid out yet, so the full screen width is used.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private var progress = 0
    private val maxProgress = 100
    /**
     * 100 steps of 60 ms fill the bar in about 6000 ms.
     */
    private val progressInterval = 60L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityStartScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingBar()


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig()

        ads = false

        binding.start.setOnClickListener() {

        }

        binding.privacypolicy.setOnClickListener {

            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://privacy.example/privacy-policy.html")
            )
            startActivity(browserIntent)
        }

    }

    private fun loadingBar() {
        binding.progressBar.progress = progress

        // Posts to the main looper so the runnable may touch the progress bar view directly.
        val handler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                // A splash left or recreated (rotation) meanwhile stops here, so only the showing
                // one goes on.
                if (isFinishing || isDestroyed) return
                progress++
                binding.progressBar.progress = progress
                if (progress < maxProgress) {
                    handler.postDelayed(this, progressInterval)
                } else {
                    // Reached once, when progress hits 100, since no further step is posted after
                    // that.
                    this@StartScreen.checkIntentStatus()

                }
            }
        }
        handler.postDelayed(runnable, progressInterval)

    }

    fun checkIntentStatus() {
        this.checkIntentCountStatus = SharePrefrences(this).checkIntentStatus

        // Even counts open Premium and odd counts open MainActivity, so a stored 4 opens Premium
        // and saves 5, making the next launch open MainActivity.
        if (this.checkIntentCountStatus % 2 == 0) {
            startActivity(Intent(this ,Premium::class.java))
            finish()
            SplashInterstialAdmob.intance.ShowInterstialAdmob(this@StartScreen)


        } else {
            startActivity(Intent(this ,MainActivity::class.java))
            finish()
            SplashInterstialAdmob.intance.ShowInterstialAdmob(this@StartScreen)

        }

        // The counter is bumped and written back after navigation, so the alternation carries
        // across launches.
        checkIntentCountStatus++
        SharePrefrences(this).checkIntentStatus = this.checkIntentCountStatus

    }

    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    //--------------------------------Getting Key from Firebase Configure--------------------------------------
    private fun remoteConfig() {

        // A minimum fetch interval of 0 lets every fetch reach the server instead of being served
        // from the cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
        // The listener is scoped to this activity, so it is dropped if the activity stops before
        // the fetch completes.
        mFirebaseRemoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(this@StartScreen) { task ->
                if (task.isSuccessful) {


                    val updated = task.result
                    Log.d("TAG", "Config params updated: $updated")

                } else {
                    Log.d("TAG", "Fetch failed: ")
                }



                // Ads load on both success and failure, using whichever values are active at that
                // moment, either freshly fetched or older ones.
                val Interstitialkey = mFirebaseRemoteConfig!!.getString("interstitial_splash")
                SplashInterstialAdmob.intance.LoadSplashInterstialAdmob(this@StartScreen, Interstitialkey)

                //------------------------------Fetched Native key from Firebase Configure---------------------------------------
                val nativekey = mFirebaseRemoteConfig!!.getString("native_splash")
                nativeAds = NativeAdmob()
                nativeAds!!.loadCustomSplashNativeAds(
                    this@StartScreen,
                    this@StartScreen,
                    nativekey,
                    binding.nativeAd,
                    binding.shimerlayoutparentview.cardView
                )

                loadBannerAdaptive()


            }


    }

    private fun loadBannerAdaptive() {
        // The AdView is created and attached before layout so the global layout callback can size
        // it against the container.
        adView = AdView(this)
        binding.adBannerLayout.addView(adView)
        val viewTreeObserver = binding.adBannerLayout.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner()
            }
        }
    }




    private fun loadBanner() {
        val banner = mFirebaseRemoteConfig?.getString("splash_banner")
        Log.e("TAG", "loadBanner: $banner")
        // The ad unit id is set before loadAd.
        adView.adUnitId = banner!!
        if (banner == "") {
            binding.adsCardL.visibility = View.INVISIBLE
        } else {
            binding.adsCardL.visibility = View.VISIBLE
        }

        // The ad size has to be set before the load request is made.
        adView.setAdSize(getAdSize())
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

}
