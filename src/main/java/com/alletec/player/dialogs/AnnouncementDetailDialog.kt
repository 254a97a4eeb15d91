/*
 * Shows one announcement in a themed dialog. The Builder holds the announcement; show() builds the
 * dialog from it and displays it. The init block sets the layout, fills the views from the builder
 * and then gives focus to the close button. If no announcement was set, the views stay unfilled
 * and only closing works.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.ui.binding.DialogAnnouncementDetailBinding
import app.ui.convertDateFormat
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.example.purpleiptv.AppResources
import extensions.loadImage

/**
 * One announcement in full: title, date, image and text, closed with its button or Back.
 */
class AnnouncementDetailDialog(builder: Builder, activity: Activity) :
    Dialog(activity, AppResources.Style.dialog_theme) {

    private val dialogBinding = DialogAnnouncementDetailBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(dialogBinding.root)
        // announcement is null unless setAnnouncement was called; then every assignment below is
        // skipped.
        builder.announcement?.let { announcement ->
            dialogBinding.txtTitle.text = announcement.title
            // Same date form as the list (createdAt is yyyy-MM-dd HH:mm:ss).
            dialogBinding.txtDate.text =
                announcement.createdAt.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
            dialogBinding.txtDescription.text = announcement.shortDescription
            dialogBinding.imageAnnouncement.loadImage(
                activity,
                announcement.image,
                AppResources.DrawableIds.placeholderAnnouncement
            )
        }
        dialogBinding.btnClose.setOnClickListener { dismiss() }
        // The close button takes focus first, so key navigation starts on it.
        dialogBinding.btnClose.requestFocus()
    }

    class Builder {
        var announcement: AppAnnounceModel? = null

        /**
         * Returns the same builder so the call can be chained straight into show().
         */
        fun setAnnouncement(announcement: AppAnnounceModel): Builder {
            this.announcement = announcement
            return this
        }

        /**
         * Builds and shows the dialog in one step and returns it, so the caller can dismiss it
         * later.
         */
        fun show(activity: Activity): AnnouncementDetailDialog {
            val dialog = AnnouncementDetailDialog(this, activity)
            dialog.show()
            return dialog
        }
    }
}
