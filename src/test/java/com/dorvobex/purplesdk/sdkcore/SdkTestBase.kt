package com.dorvobex.purplesdk.sdkcore

import android.os.Looper
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdknums.PSLoadPreference
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ProviderServer

/**
 * Starts the stand-in provider on a free loopback port and the SDK as the application does:
 * Koin with the SDK's module, then PurpleSDK.initialize.
 */
abstract class SdkTestBase {
    protected lateinit var server: ProviderServer
    protected lateinit var base: String

    @Before
    fun startSdk() {
        server = ProviderServer()
        server.start(0)
        base = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(purpleSdkKoinModule)
        }
        PurpleSDK.initialize(app, false, "en", true, false, "", "", false, PSLoadPreference.PREFER_TIME, false)
    }

    @After
    fun stopSdk() {
        stopKoin()
        server.stop()
        PSDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
            ?.let { (it as PSDatabase).close() }
        PSDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs an SDK call and waits for the first value its callback reports on the main thread. */
    protected fun <T> await(timeoutMs: Long = 15_000, call: ((T) -> Unit) -> Unit): T {
        val result = arrayOfNulls<Any>(1)
        var done = false
        call { if (!done) { result[0] = it; done = true } }
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(done) { "no callback within $timeoutMs ms" }
        @Suppress("UNCHECKED_CAST")
        return result[0] as T
    }
}
