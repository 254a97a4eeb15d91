package com.alletec.player.utils

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.VPN
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Prefs.init(context)
        AppUtils.getInstance().init(context)
    }

    @Test
    fun valuesKeepTheirTypeAndDefaults() {
        assertEquals("", Prefs.getString(PrefKey.UserName))
        assertEquals(0, Prefs.getInt(PrefKey.CurrentDate))
        assertTrue(Prefs.getBoolean(PrefKey.KEY_USER_FIRST_TIME, true))
        Prefs[PrefKey.UserName] = "user"
        Prefs[PrefKey.CurrentDate] = 6
        Prefs.put(PrefKey.KEY_USER_FIRST_TIME, false)
        Prefs.putLong(PrefKey.KEY_NOTIFICATION_MILLISECOND, 5L)
        assertEquals("user", Prefs[PrefKey.UserName])
        assertEquals("user", Prefs.getPref(PrefKey.UserName))
        assertEquals(6, Prefs.getInt(PrefKey.CurrentDate))
        assertFalse(Prefs.getBoolean(PrefKey.KEY_USER_FIRST_TIME, true))
        assertEquals(5L, Prefs.getLong(PrefKey.KEY_NOTIFICATION_MILLISECOND, 0L))
    }

    @Test
    fun savedVpnComesBack() {
        assertEquals(VPN(), Prefs.getVpnInfo())
        Prefs.saveVpn(VPN(country = "NL", city = "Amsterdam", url = "http://x/nl.ovpn"))
        assertEquals("Amsterdam", Prefs.getVpnInfo().city)
    }

    @Test
    fun configIsKeptForTheNextStartAndDeviceTypeFollowsTheChoice() {
        AppUtils.getInstance().base = ConfigModel(legal_msg = "legal")
        AppUtils.getInstance().base = ConfigModel()
        AppUtils.getInstance().init(context)
        assertEquals("", AppUtils.getInstance().config.legal_msg)
        AppUtils.getInstance().base = ConfigModel(legal_msg = "legal")
        AppUtils.getInstance().init(context)
        assertEquals("legal", AppUtils.getInstance().appSettings.legal_msg)
        Prefs.put(PrefKey.KEY_DEVICE_TYPE, "Mobile")
        assertFalse(AppUtils.getInstance().isTvMode())
        assertTrue(AppUtils.getInstance().isCompactLayout())
        Prefs.put(PrefKey.KEY_DEVICE_TYPE, "TV")
        assertTrue(AppUtils.getInstance().isTv)
    }
}
