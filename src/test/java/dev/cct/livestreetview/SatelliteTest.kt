/*
 * Holds StubApi, the base class shared with LiveCamsTest, plus the Robolectric tests of the
 * satellite API client and the satellite info screen. Before each test, StubApi starts the server
 * from stubs/stubserver and points both API URL properties at it; afterwards it points them at
 * port 1 of the local host. sats blocks on a future until the client's callback answers. info
 * opens SateliteInfo for a given id, and warned searches the shown dialogs for the "Sensor
 * Unavailable" text.
 */
package dev.cct.livestreetview

import android.Manifest
import android.content.Intent
import android.graphics.Matrix
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.animation.Transformation
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import dev.cct.livestreetview.Data.SatelliteApi
import dev.cct.livestreetview.Data.SatelliteInfo
import dev.cct.livestreetview.Ui.Satelite.SateliteInfo
import dev.cct.livestreetview.start.Start
import java.nio.file.Paths
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.math.atan2
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The stub API in-process; bad() points both API addresses at a route answering a body that is not JSON.
abstract class StubApi {
    lateinit var server: HttpServer
    fun url(u: String) = listOf("youtube", "satellite").forEach { System.setProperty("$it.api.url", u) }
    /**
     * Port 0 lets the OS choose a free port, and the URL is built from whichever port the server
     * received.
     */
    @Before fun up() { server = stubserver.ApiServer.start(0, Paths.get("stubs/stubserver")); url("http://127.0.0.1:${server.address.port}") }
    @After fun down() { server.stop(0); url("http://127.0.0.1:1") }
    /**
     * In HttpServer a response length of 0 means a chunked body, so the bytes written afterwards
     * are sent in full.
     */
    fun bad() { server.createContext("/bad") { it.sendResponseHeaders(200, 0); it.responseBody.use { o -> o.write("{[".toByteArray()) } }
        url("http://127.0.0.1:${server.address.port}/bad") }
    /**
     * Tries up to 250 times: it idles the main looper, asks get(), then sleeps 20 ms, about 5 s in
     * all, which gives background network work time to finish. The first non-null value is
     * returned; if none comes, the test fails.
     */
    fun <T> await(get: () -> T?): T {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(20) }
        throw AssertionError("timed out")
    }
}

@RunWith(AppTestRunner::class)
class SatelliteTest : StubApi() {
    /**
     * The observer is placed at 46.702, -55.014. The future accepts whatever the callback gives,
     * null included, and get fails the test after 5 s.
     */
    fun sats(id: Int) = CompletableFuture<List<SatelliteInfo>?>()
        .also { f -> SatelliteApi().getSatelliteInfo(id, 46.702, -55.014) { f.complete(it) } }.get(5, SECONDS)

    fun info(id: Int) = Robolectric.buildActivity(SateliteInfo::class.java,
        Intent().putExtra("name", "ISS").putExtra("id", id)).setup().get()

    fun warned() = ShadowDialog.getShownDialogs().any { d -> d.isShowing &&
        Start().views(d.window!!.decorView).any { "${(it as? TextView)?.text}" == "Sensor Unavailable" } }

    @Test fun apiGivesTheCategoryAboveElseNull() {
        assertEquals(listOf(SatelliteInfo(25544, "SPACE STATION", "1998-067A", "1998-11-20", 44.12, -52.31, 418.6)), sats(2))
        bad(); assertNull(sats(2))
        // Restoring the base URL after stop makes this third call hit the stopped port rather than
        // the /bad route.
        server.stop(0); url("http://127.0.0.1:${server.address.port}"); assertNull(sats(2))
    }

    // The angle the needle's animation ends on, in 0..360.
    fun turned(needle: View) = Transformation().also { t -> needle.animation.run { startTime = 0; getTransformation(1000, t) } }
        .matrix.let { m -> FloatArray(9).also { m.getValues(it) } }
        .let { (Math.toDegrees(atan2(it[Matrix.MSKEW_Y], it[Matrix.MSCALE_X]).toDouble()) + 360) % 360 }

    @Test fun infoShowsTheSatelliteAndTurnsTheNeedle() {
        val sensors = "sensors 0 0 9.8 20 0 -40".split(" ")  // lying flat, heading west: azimuth -90
        Start().run(sensors, "")
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.0; longitude = -60.0 }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        val a = info(2)
        await { a.findViewById<View>(R.id.cardvieww).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(listOf("ISS", "SPACE STATION", "1998-11-20", "44.12", "-52.31", "418.6"),
            listOf(R.id.satelitecategory, R.id.satelitename, R.id.launchdate, R.id.latitude, R.id.longtitude, R.id.altitide)
                .map { a.findViewById<TextView>(it).text.toString() })
        assertFalse(warned())
        val needle = a.findViewById<View>(R.id.needle)
        // The needle has no animation before the second sensor reading; after that reading the
        // screen animates it.
        assertNull(needle.animation)
        Start().run(sensors, "")
        val iss = Location("").apply { latitude = 44.12; longitude = -52.31 }
        // Expected angle: the heading is -90, so the bearing from here to the satellite plus 90 is
        // subtracted from 360, modulo 360. A bearing of 30 gives (360 - 120) % 360 = 240, and the
        // check allows 0.01 degrees.
        assertEquals((360 - (a.getBearing(here, iss) + 90)) % 360.0, turned(needle), 0.01)
    }

    /**
     * No sensor values are set. After 100 idles, 20 ms apart, the warning must be showing, the
     * progress bar still visible and the activity not finishing.
     */
    @Test fun infoWithoutSensorsOrSatellitesWarnsAndWaits() {
        val a = info(54)
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(warned())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.progressBar).visibility)
        assertFalse(a.isFinishing)
    }
}
