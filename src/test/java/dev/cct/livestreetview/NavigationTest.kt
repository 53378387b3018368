/*
 * Robolectric tests of the route finder, voice navigation and location tracker screens. Small
 * Activity extensions find views, type text and read it back. speak answers for the speech
 * recognizer: it clicks a mic button, checks that a speech-recognition intent was started and
 * returns a result carrying the given words. sent reports the next started activity as its package
 * and data, or null if nothing was started. installMaps runs Start's install command for maps
 * before the tests that need the app.
 */
package dev.cct.livestreetview

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import dev.cct.livestreetview.Ui.LocationTracker
import dev.cct.livestreetview.Ui.RouteFinder
import dev.cct.livestreetview.Ui.VoiceNavigation
import dev.cct.livestreetview.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class NavigationTest {
    private fun <T : Activity> open(c: Class<T>) = Robolectric.buildActivity(c).setup().get()
    private fun Activity.v(id: Int) = findViewById<View>(id)
    private fun Activity.type(id: Int, s: String) = (v(id) as TextView).setText(s)
    private fun Activity.text(id: Int) = (v(id) as TextView).text.toString()
    private fun Activity.speak(mic: Int, words: String) {
        v(mic).performClick()
        val ask = shadowOf(this).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.action)
        // The activity receives RESULT_OK with one candidate, the given words, under
        // EXTRA_RESULTS, as if the recognizer had heard them.
        shadowOf(this).receiveResult(ask, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    }
    /**
     * Each call consumes one started activity, so a later call sees only what was started after
     * the previous one.
     */
    private fun Activity.sent() = shadowOf(this).nextStartedActivity?.let { "${it.`package`} ${it.data}" }
    private fun installMaps() = Start().run(listOf("install", "maps"), "")

    /**
     * Louvre is typed as the origin and Eiffel Tower is spoken as the destination, then swap
     * exchanges them. The URL must therefore carry the spoken place as origin and Louvre as
     * destination, with the space encoded as %20.
     */
    @Test
    fun routeFinderSendsDirectionsBetweenBothPlacesAfterSpeechAndSwap() {
        installMaps()
        val a = open(RouteFinder::class.java)
        a.type(R.id.origin, "Louvre")
        a.speak(R.id.destinationmic, "Eiffel Tower")
        assertEquals("Eiffel Tower", a.text(R.id.destination))
        a.v(R.id.swap).performClick()
        a.v(R.id.dircection).performClick()
        assertEquals("com.google.android.apps.maps https://www.google.com/maps/dir/?api=1&origin=Eiffel%20Tower&destination=Louvre", a.sent())
    }

    /**
     * Even with maps installed and an origin typed, a blank destination must give the toast and
     * start nothing.
     */
    @Test
    fun routeFinderRefusesAnEmptyDestination() {
        installMaps()
        val a = open(RouteFinder::class.java)
        a.type(R.id.origin, "Louvre")
        a.v(R.id.dircection).performClick()
        assertEquals("Enter a destination", ShadowToast.getTextOfLatestToast())
        assertNull(a.sent())
    }

    /**
     * One activity is reused throughout. The first tap, with nothing spoken, is refused; the
     * second is refused because maps is missing; only after installMaps does a tap send the
     * navigation URI to the maps package.
     */
    @Test
    fun voiceNavigationRefusesEmptyThenNavigatesToTheSpokenPlaceOnlyWithMaps() {
        val a = open(VoiceNavigation::class.java)
        a.v(R.id.getdirection).performClick()
        assertEquals("Enter a destination", ShadowToast.getTextOfLatestToast())
        a.speak(R.id.taptospeak, "Eiffel Tower")
        assertEquals("Eiffel Tower", a.text(R.id.destination))
        a.v(R.id.getdirection).performClick()
        assertEquals("Google Maps is not available", ShadowToast.getTextOfLatestToast())
        assertNull(a.sent())
        installMaps()
        a.v(R.id.getdirection).performClick()
        assertEquals("com.google.android.apps.maps google.navigation:q=Eiffel%20Tower", a.sent())
    }

    @Test
    fun locationTrackerShowsFixesUntilStopped() {
        // The permission is granted before the activity opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        val a = open(LocationTracker::class.java)
        val lm = a.getSystemService(LocationManager::class.java)
        // Each fix is simulated on the GPS provider, then the main looper is idled so that queued
        // location callbacks reach the screen before it is read.
        fun fix(lat: Double, lng: Double) {
            shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun shown() = a.text(R.id.latitude) + " " + a.text(R.id.longitude)
        a.v(R.id.start).performClick()
        fix(48.5, 2.25)
        assertEquals("Latitude: 48.5 Longitude: 2.25", shown())
        fix(51.5, -0.125)
        assertEquals("Latitude: 51.5 Longitude: -0.125", shown())
        // After stop, the new fix at 40.75, -74.0 must leave the last shown coordinates unchanged.
        a.v(R.id.stop).performClick()
        fix(40.75, -74.0)
        assertEquals("Latitude: 51.5 Longitude: -0.125", shown())
    }
}
