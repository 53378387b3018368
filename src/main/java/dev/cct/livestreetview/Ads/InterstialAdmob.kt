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
 * Shared holder for one preloaded interstitial, reached through getIntance.
 */
class InterstialAdmob {
    var InterstialAds : InterstitialAd? = null
    fun LoadInterstialAdmob(context: Context,id : String)
    {
        // Purchased users never load an ad, so InterstialAds stays null and nothing is shown.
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
                    // Each loaded ad gets a callback that chains the next load after it is
                    // dismissed or fails to show.
                    InterstialAds?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // The ad is cleared first, so show can't reuse it. A reload is
                                // then started and the interstitial flag is reset.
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
            // The flag is raised before show and reset when the ad is dismissed or fails to show.
            OpenappAdmob.setInterstitialShown(true)
            InterstialAds?.show(activity)
        }
    }


    companion object{
        @Volatile
        private var instance: InterstialAdmob? = null
        @get:JvmName("intance") val intance: InterstialAdmob get() = getIntance()

        fun getIntance() : InterstialAdmob{
            // The volatile field lets later calls return without locking. The second check inside
            // synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this){

                instance ?: InterstialAdmob().also {
                    instance  = it
                }


            }
        }}
}
