/*
 * Robolectric tests of where the splash screen hands over: to Premium on the first launch and
 * MainActivity on the next. They also check that a recreated splash starts its next screen once,
 * while one left with back starts none.
 */
package dev.cct.livestreetview

import android.os.Looper
import dev.cct.livestreetview.Data.SharePrefrences
import dev.cct.livestreetview.Ui.Premium
import dev.cct.livestreetview.Ui.StartScreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LaunchTest {
    /**
     * Gives the splash seven seconds of looper time and returns the class of the activity it
     * started, or null.
     */
    private fun launchEndsOn(): String? {
        val splash = Robolectric.buildActivity(StartScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun splashEndsOnPremiumThenOnTheMainScreen() {
        assertEquals(Premium::class.java.name, launchEndsOn())
        // The second launch in the same test lands on MainActivity instead.
        assertEquals(MainActivity::class.java.name, launchEndsOn())
    }

    @Test
    fun splashRotatedOpensTheNextScreenOnceAndLeftOpensNone() {
        val looper = shadowOf(Looper.getMainLooper())
        val rotated = Robolectric.buildActivity(StartScreen::class.java).setup()
        looper.idleFor(Duration.ofSeconds(3))
        rotated.recreate()
        looper.idleFor(Duration.ofSeconds(7))
        assertEquals(Premium::class.java.name, shadowOf(rotated.get()).nextStartedActivity?.component?.className)
        // Only one start is recorded across the recreation.
        assertNull(shadowOf(rotated.get()).nextStartedActivity)
        val left = Robolectric.buildActivity(StartScreen::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(3))
        left.onBackPressed()
        looper.idleFor(Duration.ofSeconds(7))
        assertNull(shadowOf(left).nextStartedActivity)
        // checkIntentStatus is expected to read 1 after these launches.
        assertEquals(1, SharePrefrences(left).checkIntentStatus)
    }
}
