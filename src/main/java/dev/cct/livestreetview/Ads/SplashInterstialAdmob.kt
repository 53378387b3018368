package dev.cct.livestreetview.Ads

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import dev.cct.livestreetview.InAppPurchase.Constants

/**
 * The splash screen's interstitial, as InterstialAdmob, shown once at hand-over (no reload).
 */
class SplashInterstialAdmob {
    var InterstialAds: InterstitialAd? = null

    fun LoadSplashInterstialAdmob(activity: Activity, key: String) {
        if (Constants.isAlreadyPurchased(activity)) return
        InterstitialAd.load(activity, key, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                InterstialAds = interstitialAd
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        InterstialAds = null
                        OpenappAdmob.setInterstitialShown(false)
                    }

                    override fun onAdFailedToShowFullScreenContent(error: AdError) = onAdDismissedFullScreenContent()
                }
            }
        })
    }

    fun ShowInterstialAdmob(activity: Activity) {
        if (InterstialAds != null) {
            OpenappAdmob.setInterstitialShown(true)
            InterstialAds?.show(activity)
        }
    }

    companion object {
        val intance = SplashInterstialAdmob()
    }
}
