/*
 * Shows announcement models as a list of cards with a date, title, short description and image,
 * and reports the tapped model through onClick. Items arrive through ListAdapter's submitList and
 * are diffed with the callback below. onCreateViewHolder inflates one binding per row, and
 * onBindViewHolder fills it from the current list.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import app.ui.binding.AnnouncementItemBinding
import extensions.loadImage
import app.ui.convertDateFormat

class AnnouncementAdapter(
    val mContext: Context,
    val onClick: (AppAnnounceModel) -> Unit
) : ListAdapter<AppAnnounceModel, AnnouncementAdapter.AnnouncementHolder>(
    object : DiffUtil.ItemCallback<AppAnnounceModel>() {
        /**
         * Identity uses the model's full equality, so DiffUtil treats an announcement with any
         * changed field as a removed item plus a new one, not as an update.
         */
        override fun areItemsTheSame(
            oldItem: AppAnnounceModel,
            newItem: AppAnnounceModel,
        ): Boolean = oldItem == newItem

        /**
         * Runs only for pairs already judged the same item above, and compares just createdAt.
         */
        override fun areContentsTheSame(
            oldItem: AppAnnounceModel,
            newItem: AppAnnounceModel,
        ): Boolean =
            oldItem.createdAt == newItem.createdAt
    }
) {

    inner class AnnouncementHolder(val binding: AnnouncementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(announcement: AppAnnounceModel) {
            with(binding) {
                // Puts the title and description in the selected state, which a TextView needs
                // before a marquee ellipsize set in the layout will scroll.
                txtDescription.isSelected = true
                txtTitle.isSelected = true
                // Reformats the creation timestamp from a year-first date with time to a day-first
                // date with no time.
                val dateFormat =
                    announcement.createdAt.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
                txtDate.text = dateFormat
                txtTitle.text = announcement.title
                txtDescription.text = announcement.shortDescription
                imageAnnouncement.loadImage(
                    mContext,
                    announcement.image,
                    AppResources.DrawableIds.placeholderAnnouncement
                )
                layoutAnnouncement.setOnClickListener {
                    // Reads the position when the click happens and skips NO_POSITION, which
                    // RecyclerView reports while a holder is being removed, so the callback gets
                    // the model now in that row.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onClick(getItem(position))
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AnnouncementHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnnouncementHolder {
        val binding = AnnouncementItemBinding.inflate(
            android.view.LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnnouncementHolder(
            binding
        )
    }

}
