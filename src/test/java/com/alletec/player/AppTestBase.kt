package com.alletec.player

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alletec.player.activities.SplashActivity
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import constants.PrefKey
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.ProviderServer
import java.time.Duration

/**
 * The app as a device starts it, against the stand-in provider: the application (MyApplication:
 * Koin, PurpleSDK) is created by Robolectric from the manifest; this starts the stand-in, points
 * the config URL setting at it, and launches the launcher screen (SplashActivity) with the
 * launcher's intent. Screens that a screen starts are followed by their class names, so a test
 * can follow the app as far as the screens in the build go.
 */
abstract class AppTestBase {
    protected lateinit var server: ProviderServer
    protected lateinit var base: String

    @Before
    fun startStandIn() {
        server = ProviderServer()
        server.start(0)
        base = server.baseUrl()
        Prefs.putString(PrefKey.KEY_CONFIG_URL, base + ProviderServer.CONFIG_PATH)
    }

    @After
    fun stopApp() {
        stopKoin()
        server.stop()
        PSDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
            ?.let { (it as PSDatabase).close() }
        PSDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The launcher's intent for the launcher screen. */
    protected fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

    /** Starts the app at its launcher screen, as the launcher does. */
    protected fun launchSplash(): ActivityController<SplashActivity> =
        Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup()

    /**
     * A login saved before the app starts, as the login screens leave it: the connection stored by
     * PurpleSDK (the stand-in's Xtream panel) and the user name, password and playlist name in Prefs.
     */
    protected fun saveLogin(user: String = "demo", password: String = "demo123", playlist: String = "Home") {
        val code = await<Any?> { done ->
            PurpleSDK.xstreamLogin(base).setUsername(user).setPassword(password).setPlaylistName(playlist)
                .onResponse { done(it) }.onError { done(it) }.execute()
        }
        check(PurpleSDK.getConnection() != null) { "login against the stand-in failed: $code" }
        Prefs.put(PrefKey.UserName, user)
        Prefs.put(PrefKey.Password, password)
        Prefs.put(PrefKey.PlaylistName, playlist)
    }

    /** The first run's on-boarding as done before: device type, language and first-run flag stored. */
    protected fun onBoarded() {
        Prefs.put(PrefKey.KEY_DEVICE_TYPE, "TV")
        Prefs.put(PrefKey.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        Prefs.put(PrefKey.KEY_USER_FIRST_TIME, false)
    }

    /** Lets the main looper run (its clock moving on) and background work finish, step by step. */
    protected fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) step()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /** The next activity the app starts (from any screen), waiting up to timeoutMs for it; null if none. */
    protected fun nextStartedActivity(timeoutMs: Long = 15_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            app.nextStartedActivity?.let { return it }
            step()
        }
        return app.nextStartedActivity
    }

    /** Waits until the condition holds (the main looper running), up to timeoutMs. */
    protected fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            step()
        }
        return condition()
    }

    /** Starts the activity the intent names, by its class name, and brings it to the screen. */
    @Suppress("UNCHECKED_CAST")
    protected fun follow(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs an SDK call and waits for the first value its callback reports on the main thread. */
    protected fun <T> await(timeoutMs: Long = 15_000, call: ((T) -> Unit) -> Unit): T {
        val result = arrayOfNulls<Any>(1)
        var done = false
        call { if (!done) { result[0] = it; done = true } }
        check(waitUntil(timeoutMs) { done }) { "no callback within $timeoutMs ms" }
        @Suppress("UNCHECKED_CAST")
        return result[0] as T
    }
}
