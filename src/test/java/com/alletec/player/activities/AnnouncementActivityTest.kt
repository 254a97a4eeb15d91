package com.alletec.player.activities

import android.os.Looper
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.alletec.player.adapters.AnnouncementAdapter
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.Prefs
import com.alletec.player.viewmodels.ConnectionViewModel
import com.dorvobex.purplesdk.sdkcore.SdkTestBase
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.example.purpleiptv.R
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ProviderServer

@RunWith(RobolectricTestRunner::class)
class AnnouncementActivityTest : SdkTestBase() {

    @Test
    fun theConfigsAnnouncementsAreListed() {
        Prefs.putString(PrefKey.KEY_CONFIG_URL, base + ProviderServer.CONFIG_PATH)
        val viewModel: ConnectionViewModel = GlobalContext.get().get()
        AppUtils.getInstance().base = await<ConfigModel?> { done ->
            viewModel.config2.observeForever { done(it) }
            viewModel.loadConfig()
        }!!

        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.imgAnnouncement).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AnnouncementActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(AnnouncementActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = screen.findViewById<VerticalGridView>(R.id.vgvAnnouncement)
        grid.measure(0, 0)
        grid.layout(0, 0, 1920, 1080)
        val first = (grid.findViewHolderForAdapterPosition(0) as AnnouncementAdapter.AnnouncementHolder).binding
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals("New sports channels", first.txtTitle.text.toString())
        assertEquals("02-11-2026", first.txtDate.text.toString())

        first.layoutAnnouncement.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("New sports channels", dialog.findViewById<TextView>(R.id.txtTitle).text.toString())
    }
}
