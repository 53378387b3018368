/*
 * Robolectric tests of the live-cam list and its YouTube search client, run against the local HTTP
 * server that StubApi starts for each test. search turns the client's callback into a return value
 * through await. online gives the shadow ConnectivityManager an internet-capable active network
 * before it builds LiveCams. Start().run sets device state, such as installed apps or being
 * offline, before the behaviour that depends on it is checked.
 */
package dev.cct.livestreetview

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dev.cct.livestreetview.Adopter.Cams
import dev.cct.livestreetview.Adopter.LiveCamAdopter
import dev.cct.livestreetview.Data.YouTubeApiClient
import dev.cct.livestreetview.Data.connectivityCallback
import dev.cct.livestreetview.Data.internetAvailability
import dev.cct.livestreetview.Data.YouTubeApiClient.VideoInfo
import dev.cct.livestreetview.Ui.LiveCams
import dev.cct.livestreetview.start.Start
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class LiveCamsTest : StubApi() {
    val ids = "TimesSq01 Venice002 Tokyo0003 Beach0004 Alps00005 Harbor006 Eagle0007 Airport08 Northern9 Panda0010"
        .split(" ").map { "lc$it" }

    /**
     * r stays null until the callback fires, so await keeps idling the main looper until a list
     * arrives; an empty list also ends the wait, since only null keeps it polling.
     */
    fun search(): List<VideoInfo> {
        var r: List<VideoInfo>? = null
        YouTubeApiClient("k").searchLiveCams("live cam") { r = it }
        return await { r }
    }

    /**
     * A getter, so each use asks the current test's application for the service afresh.
     */
    val cm get() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    fun online(): LiveCams {
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        return Robolectric.buildActivity(LiveCams::class.java).setup().get()
    }

    /**
     * After bad() the body is not JSON, and after stop() nothing answers; both must give an empty
     * list, and the screen opened while the server is down must show zero rows.
     */
    @Test fun searchGivesMatchingLiveCamsElseEmpty() {
        val base = System.getProperty("youtube.api.url")
        assertEquals(ids.map { VideoInfo(it, "$base/thumb/$it.png") }, search())
        bad(); assertEquals(listOf<VideoInfo>(), search())
        server.stop(0); assertEquals(listOf<VideoInfo>(), search())
        val rv = online().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(0, await { rv.adapter }.itemCount)
    }

    /**
     * Ten ids give eleven rows. Tapping row 0's thumbnail must send ACTION_VIEW on the watch URL
     * of the first id.
     */
    @Test fun listsTheCamsAndOpensOneInYouTubeElseABrowser() {
        val a = online()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(ids.size + 1, await { rv.adapter }.itemCount)
        fun tap(): Intent {
            await { rv.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.thumbnail).performClick()
            return shadowOf(a).nextStartedActivity.also {
                assertEquals(listOf(Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=${ids[0]}"), listOf(it.action, it.dataString)) }
        }
        // With YouTube absent the intent names no package; once YouTube is installed, the same tap
        // must aim the intent at the YouTube app.
        assertNull(tap().`package`)
        Start().run("install youtube".split(" "), "")
        assertEquals("com.google.android.youtube", tap().`package`)
        // A row whose Cams fields are both null must start nothing when tapped.
        rv.adapter = LiveCamAdopter(listOf(Cams(null, null)), a)
        await { rv.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.thumbnail).performClick()
        assertNull(shadowOf(a).nextStartedActivity)
    }

    /**
     * Each value that internetAvailability reports is appended to seen. Losing one of two networks
     * must still report online, and losing the last one must report offline.
     */
    @Test fun losingOneOfTwoNetworksStaysOnline() {
        val seen = mutableListOf<Boolean>()
        cm.internetAvailability { seen += it }
        val (wifi, mobile) = listOf(1, 2).map { ShadowNetwork.newInstance(it) }
        connectivityCallback!!.run { onAvailable(wifi); onAvailable(mobile); onLost(wifi) }
        assertTrue(seen.last())
        connectivityCallback!!.onLost(mobile)
        assertFalse(seen.last())
    }

    @Test fun offlineSaysCheckInternet() {
        Start().run(listOf("offline"), "")
        Robolectric.buildActivity(LiveCams::class.java).setup()
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast())
    }
}
