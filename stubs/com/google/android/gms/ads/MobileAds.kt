// Stand-in for the AdMob SDK (com.google.android.gms.ads, not served): a non-empty ad unit id loads a blank ad,
// an empty one fails with a LoadAdError; callbacks come on the main looper. Called members only.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    /**
     * Does nothing here, unlike the SDK, which starts its ad services.
     */
    @JvmStatic fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder { fun build() = AdRequest() }
}

class AdSize private constructor() {
    companion object {
        @JvmStatic fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize()
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId = ""
    fun setAdSize(size: AdSize) {}
    /**
     * Here a grey "Ad" label appears at once for any non-empty unit id, nothing appears for an
     * empty one, and no network load or listener call happens, unlike the SDK.
     */
    fun loadAd(request: AdRequest) {
        removeAllViews()
        if (adUnitId.isNotEmpty()) showPlaceholder()
    }
}

open class AdError
class LoadAdError : AdError()

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdLoader private constructor(private val b: Builder) {
    fun loadAd(request: AdRequest) = deliver(b.adUnitId, { b.onLoaded?.onNativeAdLoaded(NativeAd()) }) { b.listener?.onAdFailedToLoad(it) }

    class Builder(context: Context, internal val adUnitId: String) {
        internal var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        internal var listener: AdListener? = null
        fun forNativeAd(l: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = l }
        fun withAdListener(l: AdListener) = apply { listener = l }
        fun build() = AdLoader(this)
    }
}

// Stand-in internals shared by the ad kinds.
internal fun deliver(adUnitId: String, loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post { if (adUnitId.isEmpty()) failed(LoadAdError()) else loaded() }
}

internal fun <T> AdLoadCallback<T>.deliver(adUnitId: String, ad: () -> T) = deliver(adUnitId, { onAdLoaded(ad()) }, this::onAdFailedToLoad)

internal fun FullScreenContentCallback.showAndDismiss() {
    onAdShowedFullScreenContent()
    Handler(Looper.getMainLooper()).post { onAdDismissedFullScreenContent() }
}

internal fun ViewGroup.showPlaceholder() = addView(TextView(context).apply {
    text = "Ad"
    gravity = Gravity.CENTER
    minHeight = 120
    setBackgroundColor(Color.LTGRAY)
})
