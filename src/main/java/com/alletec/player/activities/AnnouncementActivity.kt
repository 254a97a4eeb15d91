/*
 * Shows the announcements stored in the app settings as a three-column grid. A no-data message
 * appears when that list is empty, and most header buttons are hidden. Tapping an item opens a
 * detail dialog for that announcement, and the header back button finishes the activity.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.example.purpleiptv.AppResources
import com.alletec.player.adapters.AnnouncementAdapter
import com.alletec.player.dialogs.AnnouncementDetailDialog
import com.alletec.player.utils_base.BaseActivity
import databinding.ActivityAnnouncementBinding
import app.ui.setupVerticalGrid

class AnnouncementActivity : BaseActivity() {
    lateinit var binding : ActivityAnnouncementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)
        setHeaderTitle(getString(AppResources.string.announcements))
        bindViews()

        // Visibility is decided once, from the stored list at creation, and is not updated
        // afterwards.
        binding.txtNoData.visibility = if (prefs.appSettings.announceArray.isEmpty()) VISIBLE else GONE
        binding.header.btnSetting.visibility = GONE
        binding.header.imgHeaderParentalLock.visibility = GONE
        binding.header.imgHeaderRefreshData.visibility = GONE
        binding.header.imgHeaderSwitchProfile.visibility = GONE
        binding.header.imgWifi.visibility = GONE
        binding.header.imgHeaderAnnouncement.visibility = GONE
        binding.header.txtAnnouncementCount.visibility = GONE
        binding.header.imgHeaderRemoveAds.visibility = GONE

        // The click callback builds a detail dialog for the tapped announcement and shows it over
        // this activity.
        val mAdapter = AnnouncementAdapter(this) { announcement ->
            AnnouncementDetailDialog
                .Builder()
                .setAnnouncement(announcement)
                .show(this)
        }
        binding.vgvAnnouncement.setupVerticalGrid(3)
        binding.vgvAnnouncement.adapter=mAdapter
        // The adapter receives the same stored list that decided the no-data message above.
        mAdapter.submitList(prefs.appSettings.announceArray)

        binding.header.imgHeaderBack.setOnClickListener { closeActivity(it) }
    }

    private fun closeActivity(view: View) {
        finish()
    }


}
