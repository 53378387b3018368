/*
 * start grants location permissions, fakes Wi-Fi with internet, presses the launcher icon, then
 * hands each stdin line to run and lets pump settle the result. stack holds the live activity
 * controllers with the top last; open and pump keep it in step with what the app starts and
 * finishes, and pump files intents for other apps into sent, which screen prints and clears.
 * Geocoder, location, sensor, speech and installed-app answers are staged by commands and
 * delivered through shadows.
 */
package dev.cct.livestreetview.start

import android.app.*
import android.content.*
import android.graphics.*
import android.hardware.*
import android.location.*
import android.net.*
import android.os.*
import android.speech.RecognizerIntent.*
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import dev.cct.livestreetview.AppTestRunner
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

// The start: runs the app from its launcher in Robolectric and plays the host for the commands on stdin (README).
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Start.Geo::class])
class Start {
    @Implements(Geocoder::class) class Geo {  // Robolectric's own shadow leaves this call unanswered
        /**
         * Returns the first max addresses staged by geocode commands; answer lives in the
         * companion so this shadow instance can read it.
         */
        @Implementation fun getFromLocationName(name: String, max: Int) = answer.take(max)
    }

    companion object {
        var answer = listOf<Address>()
        /**
         * Each entry is the package, the action suffix after android.intent.action., then data
         * schemes or, when an item contains a slash, MIME types; install parses it.
         */
        val apps = mapOf("maps" to "com.google.android.apps.maps VIEW google.streetview google.navigation https",
            "youtube" to "com.google.android.youtube VIEW https", "gmail" to "com.google.android.gm SEND text/plain",
            "browser" to "com.android.browser VIEW http https")

        /**
         * The exit status is the number of failed tests, each trace printed to stderr first.
         */
        @JvmStatic fun main(args: Array<String>) =
            System.exit(JUnitCore().run(Start::class.java).failures.onEach { System.err.println(it.trace) }.size)
    }

    val app = RuntimeEnvironment.getApplication()
    val stack = mutableListOf<ActivityController<out Activity>>()
    val sent = mutableListOf<Intent>()
    var speech: Pair<Activity, Intent>? = null
    var toast: Toast? = null
    val top get() = stack.lastOrNull()?.get()

    @Test fun start() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        val cm = app.getSystemService(ConnectivityManager::class.java)!!  // online: Wi-Fi with internet
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        run(listOf("launch"), "")
        var last = ""
        // Blocks until stdin closes; last is the previous line's first word, which lets
        // consecutive geocode lines build one answer.
        System.`in`.bufferedReader().forEachLine { line ->
            val p = line.trim().split(Regex("\\s+"))
            // A failing command prints ! and its stack trace, and the loop goes on to the next
            // line.
            try { run(p, last); pump() } catch (e: Throwable) { println("! $e"); e.printStackTrace() }
            last = p[0]
        }
    }

    fun run(p: List<String>, last: String) {
        fun d(i: Int) = p[i].toDouble()
        fun rest(i: Int) = p.drop(i).joinToString(" ")
        when (p[0]) {
            "tap" -> {  // as a touch: the view, or else its nearest clickable parent, takes the click
                var v = find(p[1], p.getOrElse(2) { "0" }.toInt())
                // Climbs through parents that are Views until one is clickable; performClick then
                // fires on that one or on the topmost View reached.
                while (!v.isClickable && v.parent is View) v = v.parent as View
                v.performClick()
            }
            "type" -> (find(p[1], 0) as TextView).text = rest(2)
            "back" -> dialog()?.onBackPressed() ?: top!!.onBackPressed()
            "wait" -> repeat((d(1) * 10).toInt()) {
                // wait 1.5 runs 15 steps: each advances the main looper's clock by 100 ms, sleeps
                // 20 ms of real time and pumps, so the stack follows what the app started or
                // finished.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); pump() }
            "scroll" -> (views(top?.window?.decorView).first { it is RecyclerView } as RecyclerView).scrollToPosition(p[1].toInt())
            "launch" -> open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)  // the launcher icon
            "screen" -> screen()
            "shot" -> shot(p[1])
            "location" -> {  // a GPS fix a second later; each context has its own LocationManager
                // The fix arrives a second after the command; distinct avoids feeding one manager
                // twice when contexts share it.
                run(listOf("wait", "1"), last)
                val l = Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = d(1); longitude = d(2); accuracy = 5f
                    time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                }
                (stack.map { it.get() } + app).map { it.getSystemService(LocationManager::class.java) }.distinct()
                    .forEach { shadowOf(it).simulateLocation(l) }
            }
            "speech" -> {
                // A speech command with no pending request fails and is reported by the loop; one
                // request takes one answer.
                val (a, i) = speech ?: error("no speech request pending")
                speech = null
                shadowOf(a).receiveResult(i, Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_RESULTS, arrayListOf(rest(1))))
            }
            "geocode" -> {  // a run of geocode lines is the geocoder's next answer; _ stands for a space
                fun w(i: Int) = p[i].replace('_', ' ')
                // geocode Main_Square 1.5 2.5 Town Region Land adds an address named Main Square
                // at 1.5, 2.5; a new run of geocode lines first drops the previous answer.
                answer = (if (last == "geocode") answer else listOf()) + Address(java.util.Locale.getDefault()).apply {
                    featureName = w(1); setAddressLine(0, w(1)); latitude = d(2); longitude = d(3)
                    locality = w(4); adminArea = w(5); countryName = w(6)
                }
            }
            "sensors" -> {
                val sm = app.getSystemService(SensorManager::class.java)!!
                // sensors takes six numbers: the first three are accelerometer x, y, z (k 0), the
                // next three the magnetic field (k 1), read at p[1 + 3k + axis].
                listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEachIndexed { k, type ->
                    val s = sm.getDefaultSensor(type) ?: ShadowSensor.newInstance(type).also { shadowOf(sm).addSensor(it) }
                    shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, FloatArray(3) { p[1 + 3 * k + it].toFloat() })
                        .setTimestamp(SystemClock.elapsedRealtimeNanos()).build(), s)
                }
            }
            "install" -> {  // the package manager now resolves that app's intents
                // install gmail gives package, action SEND and type text/plain, so the filter
                // matches android.intent.action.SEND with that type and the DEFAULT category.
                val s = (apps[p[1]] ?: error("install maps|youtube|gmail|browser")).split(" ")
                val f = IntentFilter("android.intent.action." + s[1]).apply { addCategory(Intent.CATEGORY_DEFAULT) }
                s.drop(2).forEach { if ("/" in it) f.addDataType(it) else f.addDataScheme(it) }
                val c = ComponentName(s[0], s[0] + ".Main")
                shadowOf(app.packageManager).addActivityIfNotPresent(c)
                shadowOf(app.packageManager).addIntentFilterForActivity(c, f)
            }
            "offline" -> shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            "" -> {}
            else -> println("? ${rest(0)}")
        }
    }

    // Creates the app's own started activities, records those sent to other apps, drops finished activities.
    fun pump() {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            // Drains every recorded start: the app's own are created through open, which pumps
            // again; others are kept for screen, and a speech request is paired with the current
            // top.
            val i = shadowOf(app).nextStartedActivity ?: break
            if (i.component?.packageName == app.packageName) open(i)
            else sent += i.also { if (it.action == ACTION_RECOGNIZE_SPEECH) speech = top!! to it }
        }
        // t remembers the top before cleanup so only it gets paused and stopped; activities below
        // it are already stopped.
        val t = top
        // filter copies the list, so removing from stack inside forEach is allowed.
        stack.filter { it.get().isFinishing }.forEach {
            if (it.get() === t) it.pause().stop()
            it.destroy(); stack -= it
        }
        // When the top went away, the controller now on top is restarted and resumed.
        if (top !== t) stack.lastOrNull()?.restart()?.resume()
    }

    fun open(i: Intent) {
        // The order follows a device: the old top pauses, setup creates, starts and resumes the
        // new one, then the old one stops.
        val below = stack.lastOrNull()?.pause()
        stack += Robolectric.buildActivity(Class.forName(i.component!!.className).asSubclass(Activity::class.java), i).setup()
        below?.stop()
        pump()
    }

    fun dialog(): Dialog? {  // a showing dialog of the current activity
        val d = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        var c = d.context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return d.takeIf { c === top }
    }

    fun views(v: View?, out: MutableList<View> = mutableListOf()): List<View> = out.apply {
        // Skips views that are not shown, along with their subtrees; the list is depth-first,
        // parent before children.
        if (v == null || !v.isShown) return@apply
        add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
    }

    fun find(name: String, n: Int): View {
        // The id is looked up in the app's package, then in android; an unknown name leaves id
        // null and matches nothing.
        val id = listOf(app.packageName, "android").map { app.resources.getIdentifier(name, "id", it) }.firstOrNull { it != 0 }
        // Dialog views come first, so n counts through the dialog before the activity beneath it.
        return (views(dialog()?.window?.decorView) + views(top?.window?.decorView)).filter { it.id == id }.getOrNull(n)
            ?: error("no shown view $name $n")
    }

    fun screen() {
        println("== ${top?.javaClass?.name ?: "no activity: the app is closed"}")
        texts(top?.window?.decorView)
        val t = ShadowToast.getLatestToast()
        // A toast is printed only when it differs from the one seen at the previous screen.
        if (t != null && t !== toast) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        toast = t
        dialog()?.let { println("dialog:"); texts(it.window?.decorView) }
        sent.forEach { println("sent to another app: " + describe(it)) }
        sent.clear()
        System.out.flush()
    }

    fun texts(root: View?) = views(root).forEach { v ->  // texts ([EditText value]) and clickable views, with ids
        val id = if (v.id > 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val s = (v as? TextView)?.text ?: ""
        // A view is listed if it has text, is an EditText even when empty, or has an id and a
        // click listener.
        if (s.isNotEmpty() || v is EditText || id != null && v.hasOnClickListeners())
            println("  " + (if (v is EditText) "[$s]" else s) + (id?.let { " #$it" } ?: ""))
    }

    /**
     * Extras print as key=value after the intent fields; arrays become lists so their items show
     * rather than an object identity.
     */
    fun describe(i: Intent) = listOfNotNull(i.action, i.data, i.type?.let { "type=$it" }, i.`package`?.let { "package=$it" })
        .joinToString(" ") + (i.extras?.run { keySet().joinToString("") { " $it=" + get(it).let { o -> if (o is Array<*>) o.toList() else o } } } ?: "") +
        (if (app.packageManager.resolveActivity(i, 0) == null) " (no installed app takes it)" else "")

    fun shot(file: String) {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return println("screenshots need x86 (Robolectric's native graphics)")
        val v = top!!.window.decorView
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.draw(c)
        // A showing dialog is painted over the activity, offset by half the difference in sizes so
        // it sits centred.
        dialog()?.window?.decorView?.let { c.translate((v.width - it.width) / 2f, (v.height - it.height) / 2f); it.draw(c) }
        File(file).outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file")
    }
}
