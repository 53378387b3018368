/*
 * Robolectric tests of the main menu, the location search that leads to street view, the seven
 * wonders list and the feedback screen. Geo replaces Geocoder lookups with the two fixed places in
 * the companion, so search rows are predictable. Helpers open activities, take the next started
 * intent, click and then idle the looper, and lay out a RecyclerView so its rows are bound. viaApp
 * first checks that an action fails with a toast while the target app is missing, then registers
 * an activity for that package and returns the intent sent on a second click.
 */
package dev.cct.livestreetview

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.cct.livestreetview.Data.WonderList
import dev.cct.livestreetview.Ui.*
import dev.cct.livestreetview.Ui.Satelite.SateliteFinder
import dev.cct.livestreetview.Ui.StreetView.LiveStreetView
import dev.cct.livestreetview.Ui.StreetView.SearchLocation
import java.util.Locale
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@Config(shadows = [ScreensTest.Geo::class])
class ScreensTest {
    @Implements(Geocoder::class) class Geo {  // answers only the text asked for
        /**
         * Matches on featureName rather than locality, so both entries of places answer "Paris",
         * and at most max of them are returned.
         */
        @Implementation fun getFromLocationName(n: String, max: Int) = places.filter { it.featureName == n }.take(max)
    }

    companion object {
        const val MAPS = "com.google.android.apps.maps"
        const val NO_SV = "Google Street View is not available"
        /**
         * Both places share featureName Paris and longitude 2.35; the second has no locality and
         * no admin area.
         */
        val places = listOf(place("Paris", "IDF", 48.85), place(null, null, 46.6))
        fun place(c: String?, a: String?, la: Double) = Address(Locale.US).apply {
            featureName = "Paris"; locality = c; adminArea = a; countryName = "France"; latitude = la; longitude = 2.35 }
    }

    private fun <T : Activity> open(c: Class<T>, i: Intent? = null) = Robolectric.buildActivity(c, i).setup()
    private fun Activity.next() = shadowOf(this).nextStartedActivity
    /**
     * Asserts that the next started intent targets c, then opens c with that same intent so its
     * extras carry over.
     */
    private fun <T : Activity> Activity.opens(c: Class<T>) = open(c, next().also { assertEquals(c.name, it.component!!.className) })
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun View.text(id: Int) = findViewById<TextView?>(id)?.text?.toString()
    private fun RecyclerView.rows(): List<View> {
        // A 1000 by 20000 layout gives these short lists room to bind every row; a row left
        // unbound fails on the !!.
        measure(0, 0); layout(0, 0, 1000, 20000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    // Click with the app missing: toast, nothing sent; install it, click again: what it was sent.
    private fun Activity.viaApp(pkg: String, f: IntentFilter, missing: String, click: () -> Unit): Intent {
        click(); assertEquals(missing, toast()); assertNull(next())
        val c = ComponentName(pkg, "$pkg.Main")
        // Adding an activity in pkg with a default-category filter makes the intent resolvable, so
        // the second click goes through.
        shadowOf(packageManager).addActivityIfNotPresent(c)
        shadowOf(packageManager).addIntentFilterForActivity(c, f.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        click(); return next().also { assertEquals(pkg, it.`package`) }
    }
    private fun streetView() = IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("google.streetview") }

    @Test fun mainCardsOpenTheirScreens() {
        val m = open(MainActivity::class.java).get()
        mapOf(R.id.streetview to LiveStreetView::class, R.id.voicenavigation to VoiceNavigation::class,
            R.id.satelitefinder to SateliteFinder::class, R.id.routefinder to RouteFinder::class,
            R.id.locationfinder to LocationTracker::class, R.id.famousplaces to FamousPlaces::class,
            R.id.sevenwonders to SevenWonders::class, R.id.livecam to LiveCams::class,
            R.id.setting to Setting::class, R.id.premium to Premium::class)
            .forEach { (id, c) -> m.click(id); assertEquals(c.java.name, m.next()?.component?.className) }
    }

    @Test fun liveStreetViewSearchesPicksAndOpensStreetViewThere() {
        // SearchLocation keeps the pick in static fields, so they are cleared first and an earlier
        // pick cannot leak into this test.
        SearchLocation.lat = null; SearchLocation.lng = null
        val lc = open(LiveStreetView::class.java); val l = lc.get()
        l.click(R.id.streetview); assertEquals("Search a location first", toast())
        l.click(R.id.search)
        val s = l.opens(SearchLocation::class.java).get()
        val rv = s.findViewById<RecyclerView>(R.id.recyclerview)
        fun search(t: String) { s.findViewById<TextView>(R.id.searchtext).text = t; s.click(R.id.search) }
        // An empty query leaves the adapter unset, while a query with no match sets an adapter
        // with zero rows.
        search(""); assertEquals("Enter a place to search", toast()); assertNull(rv.adapter)
        search("Nowhere"); assertEquals("No location found", toast()); assertEquals(0, rv.adapter!!.itemCount)
        search("Paris")
        // Each row gives its city, then its address. The first place shows Paris and
        // "Paris,IDF,France"; the second, lacking locality and admin area, shows France in both
        // fields.
        assertEquals(listOf("Paris", "Paris,IDF,France", "France", "France"), rv.rows().flatMap { listOf(it.text(R.id.cityname), it.text(R.id.address)) })
        rv.rows()[0].performClick()
        assertTrue(s.isFinishing)
        // The place text is read only after LiveStreetView goes through pause, stop, restart and
        // resume following the pick.
        lc.pause().stop().restart().resume()
        assertEquals("Location: 48.85, 2.35", l.findViewById<TextView>(R.id.place).text.toString())
        val i = l.viaApp(MAPS, streetView(), NO_SV) { l.click(R.id.streetview) }
        // The street view URI carries the picked coordinates as cbll=lat,lng.
        assertEquals("google.streetview:cbll=48.85,2.35", i.dataString)
    }

    @Test fun sevenWondersListedWithAdAt3AndTajMahalOpensStreetView() {
        val w = open(SevenWonders::class.java).get()
        val rows = w.findViewById<RecyclerView>(R.id.recyclerview).rows()
        // Expected names are WonderList in order with null inserted at index 3, for the row that
        // has no name view.
        assertEquals(w.WonderList().map { it.name }.toMutableList<String?>().apply { add(3, null) }, rows.map { it.text(R.id.name) })
        val taj = rows.first { it.text(R.id.name) == "Taj Mahal, India" }
        val i = w.viaApp(MAPS, streetView(), NO_SV) { taj.findViewById<View>(R.id.images).performClick() }
        assertEquals(Intent.ACTION_VIEW, i.action)
        assertEquals("google.streetview:cbll=27.1751,78.0421", i.dataString)
    }

    @Test fun feedbackFromSettingMailsThroughGmail() {
        val st = open(Setting::class.java).get()
        st.click(R.id.feedback)
        val f = st.opens(Feedback::class.java).get()
        // Sending an empty body toasts and starts nothing.
        f.click(R.id.send); assertEquals("Text is Empty", toast()); assertNull(f.next())
        f.findViewById<TextView>(R.id.gmailbody).text = "Nice app"
        // Gmail is registered as an ACTION_SEND handler for text/plain; the intent must carry the
        // recipient, subject and typed text.
        val gmail = IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") }
        val i = f.viaApp("com.google.android.gm", gmail, "Gmail app is not installed") { f.click(R.id.send) }
        assertEquals(Intent.ACTION_SEND, i.action)
        assertArrayEquals(arrayOf("feedback@mail.example"), i.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback of Live Street View", i.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Nice app", i.getStringExtra(Intent.EXTRA_TEXT))
    }
}
