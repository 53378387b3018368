package dev.cct.livestreetview

import android.os.Looper
import dev.cct.livestreetview.Ui.Premium
import dev.cct.livestreetview.Ui.StartScreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LaunchTest {
    private fun launchEndsOn(): String? {
        val splash = Robolectric.buildActivity(StartScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun splashEndsOnPremiumThenOnTheMainScreen() {
        assertEquals(Premium::class.java.name, launchEndsOn())
        assertEquals(MainActivity::class.java.name, launchEndsOn())
    }
}
