package com.alletec.player

import android.app.Activity
import android.app.Dialog
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start as a TV's launcher does it, against the stand-in provider (README: the start
 * command, `mvn -B test -Dtest=StartTry`). The application class and the launcher screen come
 * from the manifest; the config URL setting points at the stand-in (AppTestBase). Every screen the
 * app starts is followed (and a result it returns is handed back to the screen that asked for it,
 * as Android does); each screen and dialog that shows is printed and drawn to
 * target/screens/N-Name.png. The run ends at a screen that starts nothing more, or at a screen
 * not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class StartTry : AppTestBase() {
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shown = 0
    private val dialogs = mutableSetOf<Dialog>()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The device: a TV (its UI mode, as the qualifiers give its screen).
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Start: ${app.javaClass.name}, launcher ${launch.component!!.className}, config ${base}${stubs.ProviderServer.CONFIG_PATH}")
        val screens = ArrayDeque<Pair<Activity, Intent>>()
        var current = open(launch) ?: return
        screens.addLast(current to launch)
        while (true) {
            val next = waitForNext(current)
            if (next == null) {
                // Nothing more starts: a screen that finished hands its result back, or the run ends here.
                if (current.isFinishing && screens.size > 1) {
                    snapshot(current)
                    val (finished, request) = screens.removeLast()
                    val caller = screens.last().first
                    val result = shadowOf(finished)
                    println("   ${finished.javaClass.simpleName} returns ${result.resultCode} to ${caller.javaClass.simpleName}")
                    runCatching { shadowOf(caller).receiveResult(request, result.resultCode, result.resultIntent) }
                    current = caller
                    continue
                }
                snapshot(current)
                println("End: ${current.javaClass.simpleName} starts nothing more.")
                return
            }
            snapshot(current)
            current = open(next) ?: return
            screens.addLast(current to next)
        }
    }

    /** Starts the screen the intent names; null (and printed) when its class is not in the build. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity? {
        val name = intent.component!!.className
        val type = runCatching { Class.forName(name) as Class<Activity> }.getOrNull()
        if (type == null) {
            shown++
            println("$shown. ${name.substringAfterLast('.')} (not in the build yet; the run ends here)")
            return null
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next screen the app starts; dialogs that show meanwhile are printed and drawn. */
    private fun waitForNext(current: Activity): Intent? {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            started.nextStartedActivity?.let { return it }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && dialogs.add(it) }?.let {
                draw("${current.javaClass.simpleName} dialog ${it.javaClass.simpleName}", it.window!!.decorView)
            }
            if (current.isFinishing) {
                runFor(500)
                return started.nextStartedActivity
            }
            runFor(50)
        }
        return null
    }

    private fun snapshot(activity: Activity) = draw(activity.javaClass.simpleName, activity.window.decorView)

    private fun draw(name: String, view: View) {
        val width = view.width.takeIf { it > 0 } ?: 960
        val height = view.height.takeIf { it > 0 } ?: 540
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Work in flight (pictures loading) finishes, then a first frame starts their fade-in, which
        // takes 500 ms of the screen's clock before the frame that is kept.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        view.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.draw(Canvas(bitmap))
        shown++
        val file = File(dir, "$shown-${name.replace(' ', '-')}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$shown. $name -> ${file.path}")
    }
}
