package dev.cct.livestreetview.Ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dev.cct.livestreetview.InAppPurchase.Constants
import dev.cct.livestreetview.Ui.StartScreen
import dev.cct.livestreetview.databinding.ActivityOpenAppLoadingBinding

/**
 * Shows an app-open ad, behind a loading overlay, each time the app comes to the foreground.
 */
class OpenappAdmob(application: Application) : Application.ActivityLifecycleCallbacks {
    private var current: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) showAd()
        })
    }

    private fun showAd() {
        val activity = current ?: return
        if (interstitialShowing || activity is StartScreen || Constants.isAlreadyPurchased(activity)) return
        val loading = Dialog(activity)
        loading.setContentView(ActivityOpenAppLoadingBinding.inflate(activity.layoutInflater).root)
        loading.setCancelable(false)
        loading.show()
        val key = FirebaseRemoteConfig.getInstance().getString("app_open")
        AppOpenAd.load(activity, key, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() = loading.dismiss()
                    override fun onAdFailedToShowFullScreenContent(error: AdError) = loading.dismiss()
                }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = loading.dismiss()
        })
    }

    override fun onActivityStarted(activity: Activity) { current = activity }
    override fun onActivityDestroyed(activity: Activity) { if (current === activity) current = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        var interstitialShowing = false
            private set

        fun setInterstitialShown(shown: Boolean) { interstitialShowing = shown }
    }
}
