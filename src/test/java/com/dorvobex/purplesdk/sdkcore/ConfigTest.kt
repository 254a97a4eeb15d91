/*
 * Checks how getConfigFromAPI loads the app config and fails when it cannot. A good load yields a
 * ConfigModel whose mode and DNS list are read, and the code-mode flags derived from it become
 * available through getCodeModeConfigurations. An unreachable URL and a non-JSON body each give a
 * PSError with its own code when no cached config exists.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ProviderServer

@RunWith(RobolectricTestRunner::class)
class ConfigTest : SdkTestBase() {
    /**
     * The helper returns the ConfigModel on success or the PSError on failure, so each test casts
     * to the type it expects.
     */
    private fun loadConfig(url: String) = await<Any?> { done ->
        PurpleSDK.getConfigFromAPI(url)
            .setAppCode("YOUR_APP_CODE")
            .setFirebaseAppName("purple")
            .setApplicationId(RuntimeEnvironment.getApplication().packageName)
            .setIsDebug(false)
            .onResponse { done(it) }
            .onError { done(it) }
            .execute()
    }

    @Test
    fun configAndCodeModeFlags() {
        val config = loadConfig(base + ProviderServer.CONFIG_PATH) as ConfigModel
        assertEquals("Xstream", config.app_mode)
        // The config lists two DNS entries in order: base itself, then a loopback address on port
        // 9.
        assertEquals(listOf(base, "http://127.0.0.1:9"), config.dnsArray.map { it.mUrl })
        val flags = PurpleSDK.getCodeModeConfigurations()
        assertFalse(flags.universal)
        assertTrue(flags.playlistName)
        assertFalse(flags.dnsSelection)
    }

    @Test
    fun unreachableConfigWithoutCacheFails() {
        // Nothing answers on loopback port 9, and with no cached config the failure surfaces as
        // errorCode 1.
        assertEquals(1, (loadConfig("http://127.0.0.1:9" + ProviderServer.CONFIG_PATH) as PSError).errorCode)
    }

    /**
     * A reachable URL that returns something other than JSON gives errorCode 2, unlike the
     * unreachable case.
     */
    @Test
    fun configThatIsNotJsonWithoutCacheFails() {
        // The stand-in answers /code/ip with the caller's address as plain text.
        assertEquals(2, (loadConfig("$base/code/ip") as PSError).errorCode)
    }
}
