/*
 * Checks that ConnectionViewModel, taken from Koin as the splash screen takes it, loads its config
 * from the URL in KEY_CONFIG_URL and publishes it through configModel.
 */
package com.alletec.player.viewmodels

import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.SdkTestBase
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.ProviderServer

@RunWith(RobolectricTestRunner::class)
class ConnectionViewModelTest : SdkTestBase() {

    @Test
    fun theConfigComesFromTheUrlSetting() {
        Prefs.putString(PrefKey.KEY_CONFIG_URL, base + ProviderServer.CONFIG_PATH)
        // The splash screen gets it from the app's Koin module.
        val viewModel: ConnectionViewModel = GlobalContext.get().get()

        val config = await<ConfigModel?> { done ->
            viewModel.configModel.observeForever { done(it) }
            viewModel.loadConfig()
        }!!

        assertEquals("Xstream", config.app_mode)
        assertEquals(listOf(base, "http://127.0.0.1:9"), config.dnsArray.map { it.mUrl })
    }
}
