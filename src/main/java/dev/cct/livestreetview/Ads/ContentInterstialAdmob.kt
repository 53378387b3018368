package dev.cct.livestreetview.Ads

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import dev.cct.livestreetview.InAppPurchase.Constants

/**
 * Process-wide holder for one preloaded interstitial, reached through getIntance.
 */
class ContentInterstialAdmob {
    var InterstialAds : InterstitialAd? = null
    fun LoadInterstialAdmob(context: Context,id : String)
    {
        // When the app is already purchased, nothing is loaded. InterstialAds stays null, so
        // ShowInterstialAdmob does nothing.
        if (!Constants.isAlreadyPurchased(context)) {
            InterstitialAd.load(

                context,
                id,
                AdRequest.Builder()
                    .build(),
                object :
                    InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)

                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)

                        InterstialAds = interstitialAd
                        // Each newly loaded ad gets its own callback, which reloads the next one
                        // after dismissal or a failed show.
                        InterstialAds?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    // The shown ad is dropped, and a fresh one is loaded with the
                                    // same context and id. The interstitial flag is then cleared.
                                    InterstialAds = null
                                    LoadInterstialAdmob(context, id)
                                    OpenappAdmob.setInterstitialShown(false)
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    // A show that fails is handled as a dismissal.
                                    onAdDismissedFullScreenContent()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()

                                }
                            }
                    }
                },
            )
        }
    }

    fun ShowInterstialAdmob(activity: Activity)
    {

        if(InterstialAds != null)
        {
            // The flag is raised before showing and is cleared on dismissal or a failed show.
            OpenappAdmob.setInterstitialShown(true)
            InterstialAds?.show(activity)
        }
    }


    companion object{
        @Volatile
        private var instance: ContentInterstialAdmob? = null

        fun getIntance() : ContentInterstialAdmob {
            // Double-checked locking. The volatile read skips the lock once the instance exists.
            return instance ?: synchronized(this){

                instance ?: ContentInterstialAdmob().also {
                    instance  = it
                }


            }
        }}
}
