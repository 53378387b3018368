package dev.cct.livestreetview.Ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

import dev.cct.livestreetview.InAppPurchase.Constants

/**
 * Loads one native ad into a screen's FrameLayout, replacing its shimmer placeholder.
 */
class NativeAdmob {
    fun LoadSmallNativeAd(activity: Activity, key: String, shimmer: View, adviewnative: View, nativeAd: FrameLayout) =
        load(activity, key, nativeAd, shimmer) { adviewnative.visibility = View.GONE }

    fun loadCustomSplashNativeAds(activity: Activity, context: Context, key: String, nativeAd: FrameLayout, shimmer: View) =
        load(context, key, nativeAd, shimmer) {
            nativeAd.visibility = View.GONE
            shimmer.visibility = View.GONE
        }

    private fun load(context: Context, key: String, nativeAd: FrameLayout, shimmer: View, failed: () -> Unit) {
        // Purchased users get no ad, so the card is hidden as after a failed load.
        if (Constants.isAlreadyPurchased(context)) return failed()
        AdLoader.Builder(context, key)
            .forNativeAd { ad ->
                nativeAd.removeAllViews()
                nativeAd.addView(NativeAdView(context).apply { setNativeAd(ad) })
                shimmer.visibility = View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = failed()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
