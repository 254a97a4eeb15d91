/*
 * Checks DNS login against a config that lists two DNS entries. Before each test the config is
 * loaded from /api/rb/v1.json and must hold both entries. With no DNS chosen, the login succeeds
 * and the stored connection uses base. A chosen DNS is used on its own: picking the offline entry
 * fails instead of falling back.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DnsLoginTest : SdkTestBase() {
    @Before
    fun loadConfig() {
        val config = await<Any?> { done ->
            PurpleSDK.getConfigFromAPI("$base/api/rb/v1.json").onResponse { done(it) }.onError { done(it) }.execute()
        }
        // The tests below rely on exactly two DNS entries, which they reach by the names "Main"
        // and "Offline".
        assertEquals(2, (config as ConfigModel).dnsArray.size)
    }

    /**
     * With dns null, setDns is never called, so the login runs without a chosen DNS.
     */
    private fun login(dns: String?) = await<Any?> { done ->
        PurpleSDK.dnsLogin("demo", "demo123")
            .setResellerCode("RESELLER_CODE")
            .setPlaylistName("Dns")
            .onResponse { done(it) }
            .onError { done(it) }
            .apply { dns?.let { setDns(it) } }
            .execute()
    }

    @Test
    fun withoutChosenDnsEveryDnsIsTried() {
        // The login succeeds with 2 and the stored domainUrl is base, so the working entry is the
        // one kept.
        assertEquals(2, login(null))
        assertEquals(base, PurpleSDK.getConnection()?.domainUrl)
    }

    @Test
    fun chosenDnsIsUsed() {
        // With "Offline" chosen the login fails with errorCode 1 rather than falling back to
        // "Main".
        assertEquals(1, (login("Offline") as PSError).errorCode)
        assertEquals(2, login("Main"))
    }
}
