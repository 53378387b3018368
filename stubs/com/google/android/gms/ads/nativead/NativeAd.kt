// Stand-in for the AdMob SDK's native ad (loaded through AdLoader) and its view, which shows a plain
// placeholder for the ad.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.showPlaceholder

class NativeAd internal constructor() {
    fun interface OnNativeAdLoadedListener { fun onNativeAdLoaded(ad: NativeAd) }
}

class NativeAdView(context: Context) : FrameLayout(context) {
    fun setNativeAd(ad: NativeAd) {
        removeAllViews()
        showPlaceholder()
    }
}
