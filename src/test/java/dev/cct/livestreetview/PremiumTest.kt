/*
 * Robolectric tests of the premium purchase screen, run against the billing client in the test
 * sources; reset clears that client's static state before each test. Billing answers are posted to
 * the main looper, so premium() and click() idle it before anything is asserted. The tests check
 * the shown prices, which sku a subscription launches, and that an owned or completed subscription
 * marks the app purchased, opens MainActivity, finishes the screen and leaves interstitials
 * unloaded.
 */
package dev.cct.livestreetview

import android.os.Looper
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import dev.cct.livestreetview.Ads.InterstialAdmob
import dev.cct.livestreetview.InAppPurchase.Constants
import dev.cct.livestreetview.Ui.Premium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PremiumTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun premium() = Robolectric.buildActivity(Premium::class.java).setup().get().also { idle() }
    private fun Premium.click(id: Int) { findViewById<android.view.View>(id)!!.performClick(); idle() }

    /**
     * Clears any cached ad on the singleton, requests one with a non-empty unit id and idles so
     * the posted result arrives. Once purchased, false means no interstitial was loaded.
     */
    private fun interstitialLoads(): Boolean {
        val ads = InterstialAdmob.intance.apply { InterstialAds = null }
        ads.LoadInterstialAdmob(app, "inters")
        idle()
        return ads.InterstialAds != null
    }

    private fun assertPurchasedAndOnMain(p: Premium) {
        assertTrue(Constants.isAlreadyPurchased(app))
        assertEquals(MainActivity::class.java.name, shadowOf(p).nextStartedActivity?.component?.className)
        assertTrue(p.isFinishing)
        assertFalse(interstitialLoads())
    }

    @Before fun reset() = BillingClient.reset()

    @Test fun showsBothPricesWithCurrencyFromTheStore() {
        val p = premium()
        assertEquals("$1.99 USD", p.findViewById<TextView>(R.id.weeklypricetext)!!.text.toString())
        assertEquals("$4.99 USD", p.findViewById<TextView>(R.id.monthlypricetext)!!.text.toString())
    }

    /**
     * Choosing weekly and then subscribing launches the weekly sku. No purchase completes, so the
     * app stays unpaid, no screen opens and interstitials still load.
     */
    @Test fun subscribeAfterWeeklyAsksForTheWeeklyIdAndStaysUnpaid() {
        val p = premium()
        p.click(R.id.weeklys)
        p.click(R.id.subscribed)
        assertEquals(Constants.SUBSCRIBE_WEEKLY_PACKAGE, BillingClient.lastLaunchedSku)
        assertFalse(Constants.isAlreadyPurchased(app))
        assertNull(shadowOf(p).nextStartedActivity)
        assertTrue(interstitialLoads())
    }

    @Test fun ownedSubscriptionMarksPurchasedOpensMainAndStopsAds() {
        BillingClient.ownedSkus += Constants.SUBSCRIBE_WEEKLY_PACKAGE
        assertPurchasedAndOnMain(premium())
    }

    @Test fun completedPurchaseMarksPurchasedOpensMainAndStopsAds() {
        val p = premium()
        p.click(R.id.subscribed)
        BillingClient.completeLaunchedPurchase()
        idle()
        assertPurchasedAndOnMain(p)
    }
}
