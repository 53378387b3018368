/*
 * Robolectric tests of the app's ad flows: native and banner placements, interstitials at the
 * splash hand-over and on leaving feature screens, recovery after an interstitial fails to show,
 * and the app-open ad on return to the foreground. Each test drives activities and the paused main
 * looper by hand and reads ad state through the static holders and OpenappAdmob's shown flag.
 */
package dev.cct.livestreetview

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import dev.cct.livestreetview.Ads.ContentInterstialAdmob
import dev.cct.livestreetview.Ads.InterstialAdmob
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.Ads.OpenappAdmob
import dev.cct.livestreetview.Ads.SplashInterstialAdmob
import dev.cct.livestreetview.Ui.FamousPlaces
import dev.cct.livestreetview.Ui.SevenWonders
import dev.cct.livestreetview.Ui.StartScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
class AdsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val splashAd get() = SplashInterstialAdmob.intance.InterstialAds

    /**
     * The holders are reached statically, so their ads and the shown flag outlive a test; each
     * test starts with none cached and the flag off.
     */
    @Before
    fun reset() {
        OpenappAdmob.setInterstitialShown(false)
        InterstialAdmob.getIntance().InterstialAds = null
        SplashInterstialAdmob.intance.InterstialAds = null
    }

    /**
     * commit writes synchronously, so a screen opened next already reads the purchase.
     */
    private fun purchase() = RuntimeEnvironment.getApplication().getSharedPreferences("preferenceName", 0)
        .edit().putBoolean("isPurchased", true).commit()

    /**
     * setup creates, starts and resumes; idle then runs work the activity posted.
     */
    private fun <T : Activity> open(c: Class<T>) = Robolectric.buildActivity(c).setup().get().also { looper.idle() }
    private fun Activity.view(id: Int) = findViewById<ViewGroup>(id)!!

    @Test
    fun featureScreenShowsNativeAdHidesCardOnFailureOrPurchase() {
        var s = open(FamousPlaces::class.java)
        assertTrue(s.view(R.id.native_ad).getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, s.view(R.id.cardViewsmall).visibility)
        assertEquals(View.VISIBLE, s.view(R.id.adviewnative).visibility)
        // A load with an empty unit id is expected to end with the ad container hidden.
        NativeAdmob().LoadSmallNativeAd(s, "", s.view(R.id.cardViewsmall), s.view(R.id.adviewnative), s.findViewById(R.id.native_ad)!!)
        looper.idle()
        assertEquals(View.GONE, s.view(R.id.adviewnative).visibility)
        purchase()
        // Reopened after purchase: no ad view is added and the container stays hidden.
        s = open(FamousPlaces::class.java)
        assertEquals(0, s.view(R.id.native_ad).childCount)
        assertEquals(View.GONE, s.view(R.id.adviewnative).visibility)
    }

    @Test
    fun splashShowsNativeAdAndBannerThenInterstitialAtHandOver() {
        val s = Robolectric.buildActivity(StartScreen::class.java).setup().get()
        // Three seconds of looper time, after which the native ad, banner and splash interstitial
        // are all expected to be loaded.
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(s.view(R.id.native_ad).getChildAt(0) is NativeAdView)
        assertEquals(1, (s.view(R.id.adBannerLayout).getChildAt(0) as AdView).childCount)
        assertNotNull(splashAd)
        // Steps one task at a time so the check below sees the moment the splash finishes, before
        // the interstitial is dismissed.
        while (!s.isFinishing) looper.runOneTask()
        assertTrue(OpenappAdmob.interstitialShowing)
        looper.idle()
        assertFalse(OpenappAdmob.interstitialShowing)
        // The shown ad is consumed rather than kept.
        assertNull(splashAd)
        purchase()
        val p = open(StartScreen::class.java)
        assertNull(splashAd)
        assertEquals(View.GONE, p.view(R.id.native_ad).visibility)
    }

    @Test
    fun backFromFeatureScreenShowsInterstitialEveryOtherExit() {
        open(MainActivity::class.java)
        assertNotNull(InterstialAdmob.getIntance().InterstialAds)
        // shown is read right after the click, before idling lets the ad close; the flag must be
        // clear afterwards.
        fun back(c: Class<out Activity>): Boolean {
            val s = open(c)
            s.findViewById<View>(R.id.back)!!.performClick()
            assertTrue(s.isFinishing)
            val shown = OpenappAdmob.interstitialShowing
            looper.idle()
            assertFalse(OpenappAdmob.interstitialShowing)
            return shown
        }
        // Shown, skipped, shown: the alternation carries across screen classes.
        assertTrue(back(FamousPlaces::class.java))
        assertFalse(back(FamousPlaces::class.java))
        assertTrue(back(SevenWonders::class.java))
    }

    @Test
    fun failedShowClearsTheFlagAndDropsTheAd() {
        val a = open(MainActivity::class.java)
        ContentInterstialAdmob.getIntance().LoadInterstialAdmob(a, "id")
        SplashInterstialAdmob.intance.LoadSplashInterstialAdmob(a, "id")
        looper.idle()
        val content = { ContentInterstialAdmob.getIntance().InterstialAds }
        // For each holder in turn, a forced show failure must clear the flag and leave a different
        // ad object, or none, in the holder.
        for (ad in listOf({ InterstialAdmob.getIntance().InterstialAds }, content, { splashAd })) {
            val failed = ad()!!
            OpenappAdmob.setInterstitialShown(true)
            failed.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError())
            looper.idle()
            assertFalse(OpenappAdmob.interstitialShowing)
            assertNotSame(failed, ad())
        }
        // The regular and content holders must have loaded a replacement; the splash holder is not
        // checked.
        assertNotNull(InterstialAdmob.getIntance().InterstialAds)
        assertNotNull(content())
    }

    @Test
    fun appOpenAdShowsOnReturnToForegroundNotOverAnInterstitial() {
        open(MainActivity::class.java)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Moves the process to the background and back, returning the dialog this opened, or null
        // if the latest dialog is unchanged.
        fun comeBack() = ShadowDialog.getLatestDialog().let { before ->
            process.handleLifecycleEvent(Event.ON_STOP)
            process.handleLifecycleEvent(Event.ON_START)
            ShadowDialog.getLatestDialog().takeIf { it !== before }
        }
        OpenappAdmob.setInterstitialShown(true)
        // While an interstitial counts as showing, returning opens nothing.
        assertNull(comeBack())
        OpenappAdmob.setInterstitialShown(false)
        // Otherwise a loading dialog appears, and it is gone once the looper idles.
        val loading = comeBack()!!
        assertTrue(loading.isShowing)
        looper.idle()
        assertFalse(loading.isShowing)
    }
}
