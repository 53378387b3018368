package dev.cct.livestreetview.Ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dev.cct.livestreetview.Ads.InterstialAdmob
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.Data.SharePrefrences

/**
 * What every feature screen does as Ui/FamousPlaces does: fetch the remote config, then load the
 * small native ad under the "native_custom" key.
 */
fun Activity.loadFeatureNativeAd(shimmer: View, adviewnative: View, nativeAd: FrameLayout) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.setConfigSettingsAsync(
        FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
    )
    remoteConfig.fetchAndActivate().addOnCompleteListener(this) {
        NativeAdmob().LoadSmallNativeAd(this, remoteConfig.getString("native_custom"), shimmer, adviewnative, nativeAd)
    }
}

/**
 * Leaves a feature screen, showing the interstitial on every other exit (SharePrefrences.countAds).
 */
fun Activity.showInters() {
    val prefs = SharePrefrences(this)
    finish()
    if (prefs.countAds % 2 == 0) {
        InterstialAdmob.getIntance().ShowInterstialAdmob(this)
    }
    prefs.countAds = prefs.countAds + 1
}
