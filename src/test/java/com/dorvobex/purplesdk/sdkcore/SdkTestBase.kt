package com.dorvobex.purplesdk.sdkcore

import android.os.Looper
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.ProviderServer

/**
 * Starts the stand-in provider on a free loopback port; the SDK is started by the application
 * (MyApplication, which Robolectric creates for each test): Koin, then PurpleSDK.initialize.
 * Koin is stopped after each test so that the next test's application can start it again.
 */
abstract class SdkTestBase {
    protected lateinit var server: ProviderServer
    protected lateinit var base: String

    @Before
    fun startSdk() {
        server = ProviderServer()
        server.start(0)
        base = server.baseUrl()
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
