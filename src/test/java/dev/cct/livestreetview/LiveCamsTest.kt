package dev.cct.livestreetview

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dev.cct.livestreetview.Data.YouTubeApiClient
import dev.cct.livestreetview.Data.YouTubeApiClient.VideoInfo
import dev.cct.livestreetview.Ui.LiveCams
import dev.cct.livestreetview.start.Start
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class LiveCamsTest : StubApi() {
    val ids = "TimesSq01 Venice002 Tokyo0003 Beach0004 Alps00005 Harbor006 Eagle0007 Airport08 Northern9 Panda0010"
        .split(" ").map { "lc$it" }

    fun search(): List<VideoInfo> {
        var r: List<VideoInfo>? = null
        YouTubeApiClient("k").searchLiveCams("live cam") { r = it }
        return await { r }
    }

    @Test fun searchGivesMatchingLiveCamsElseEmpty() {
        val base = System.getProperty("youtube.api.url")
        assertEquals(ids.map { VideoInfo(it, "$base/thumb/$it.png") }, search())
        bad(); assertEquals(listOf<VideoInfo>(), search())
    }

    @Test fun listsTheCamsAndOpensOneInYouTubeElseABrowser() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val a = Robolectric.buildActivity(LiveCams::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(ids.size + 1, await { rv.adapter }.itemCount)
        fun tap(): Intent {
            await { rv.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.thumbnail).performClick()
            return shadowOf(a).nextStartedActivity.also {
                assertEquals(listOf(Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=${ids[0]}"), listOf(it.action, it.dataString)) }
        }
        assertNull(tap().`package`)
        Start().run("install youtube".split(" "), "")
        assertEquals("com.google.android.youtube", tap().`package`)
    }

    @Test fun offlineSaysCheckInternet() {
        Start().run(listOf("offline"), "")
        Robolectric.buildActivity(LiveCams::class.java).setup()
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast())
    }
}
