/*
 * Binds a list of playlist entries into cards for a RecyclerView. Each row is either a connection
 * entry or an "Add Playlist" custom entry. Connection rows show their name and profile colour, a
 * delete overlay while editing, and a badge for their login type. Custom rows use a fixed icon and
 * default tint. The holder is an inner class, so every bind reads the adapter's shared playList,
 * compactMode and editMode. A click passes the current item and edit flag to the click callback.
 * Gaining focus enlarges the card and passes the item to the focus callback.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.StringUtils
import app.ui.ViewUtils
import databinding.PlaylistItemBinding
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.common.FocusAnimator
import com.alletec.player.models.CustomModel
import java.util.ArrayList

class PlaylistAdapter(
    private val activity: Activity,
    private val compactMode: Boolean,
    private val playList: ArrayList<BaseModel>,
    private val onPlaylistFocusListener: (BaseModel) -> Unit,
    private val onPlaylistClickListener: (BaseModel, Boolean) -> Unit
) :
    RecyclerView.Adapter<PlaylistAdapter.PlaylistHolder>() {

    /**
     * Assigning this rebinds every row through notifyDataSetChanged, so each delete overlay's
     * visibility follows the new flag.
     */
    var editMode: Boolean = false
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return playList.size
    }

    override fun onBindViewHolder(holder: PlaylistHolder, position: Int) {
        holder.bind(position, playList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: PlaylistItemBinding =
            PlaylistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistHolder(binding)
    }

    inner class PlaylistHolder(val binding: PlaylistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so each branch resets the visibility it uses rather than relying
         * on the layout's defaults.
         */
        fun bind(position: Int, dataModel: BaseModel) {
            applyLayoutSizing()
            when (dataModel) {
                is ConnectionInfoModel -> {
                    binding.imgPlayListIcon.setImageResource(R.drawable.playlist_icon)
                    binding.tvPlaylistName.text = StringUtils.displayName(dataModel.playlistName)
                    // A null profileColor falls back to the fixed hex colour; the same colour
                    // tints both the card and the icon background.
                    binding.llBackground.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(dataModel.profileColor ?: "#323441"))
                    binding.imgPlayListIcon.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(dataModel.profileColor ?: "#323441"))
                    // Connection rows show the delete overlay only while editMode is true.
                    binding.llOverlayDelete.visibility = if (editMode) View.VISIBLE else View.GONE

                    // Only ONESTREAM and XSTREAM show a badge; every other login type hides it, so
                    // a recycled row never keeps another entry's badge.
                    when (dataModel.loginType) {
                        PSLoginType.ONESTREAM -> {
                            binding.imgPlayListTypeBg.visibility = View.VISIBLE
                            binding.imgPlayListType.setImageResource(R.drawable.onestream_icon)
                        }
                        PSLoginType.XSTREAM -> {
                            binding.imgPlayListTypeBg.visibility = View.VISIBLE
                            binding.imgPlayListType.setImageResource(R.drawable.xstream_icon)
                        }
                        else -> {
                            binding.imgPlayListTypeBg.visibility = View.GONE
                        }
                    }
                }
                is CustomModel -> {
                    // The title must equal this exact string; the displayed label still comes from
                    // the string resource.
                    if (dataModel.title == "Add Playlist") {
                        binding.imgPlayListIcon.setImageResource(R.drawable.add_playlist_icon)
                        binding.tvPlaylistName.text = activity.resources.getString(R.string.add_playlist_text)
                        binding.llBackground.backgroundTintList =
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    activity.resources,
                                    R.color.default_tint,
                                    null
                                )
                            )
                        binding.imgPlayListIcon.backgroundTintList =
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    activity.resources,
                                    R.color.default_tint,
                                    null
                                )
                            )
                    }
                    // Custom rows never show the delete overlay or the badge, even in edit mode.
                    binding.llOverlayDelete.visibility = View.GONE
                    binding.imgPlayListTypeBg.visibility = View.GONE

                }

            }
            binding.llItem.setOnClickListener {
                // The item is looked up by absoluteAdapterPosition at click time rather than by
                // the bound position, so it follows rows that moved after binding; editMode is
                // also read at click time.
                onPlaylistClickListener.invoke(playList[absoluteAdapterPosition], editMode)
            }
            binding.llItem.setOnFocusChangeListener { v, hasFocus ->
                try {
                    // The name's selected state follows focus.
                    binding.tvPlaylistName.isSelected = hasFocus
                    // A focused card scales to 1.4 and returns to 1.0 when focus leaves.
                    FocusAnimator.animateScale(binding.llItem, if (hasFocus) 1.4f else 1.0f)

                    // The focus callback fires only when focus is gained, not when it is lost.
                    if (hasFocus) onPlaylistFocusListener.invoke(playList[absoluteAdapterPosition])
                } catch (e: Exception) {
                    // Any exception raised during focus handling is caught and dropped, so a focus
                    // change never propagates an error.
                    e.localizedMessage
                }
            }

        }

        // Sizes the item margins and the login type badge for compact or regular layout
        fun applyLayoutSizing() {
            if (compactMode) {
                // Only compact mode changes the item margins; the regular branch leaves them as
                // inflated.
                val params =
                    binding.llItem.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                params.bottomMargin = 0
                // Margins go through ViewUtils.dpToPx, while the badge sizes below pass plain
                // numbers to ViewUtils.
                params.marginStart = ViewUtils.dpToPx(20)
                params.marginEnd = ViewUtils.dpToPx(20)
                // The compact badge is 80 by 35 with margin 5; the regular badge is 50 by 20 with
                // margin 10.
                ViewUtils.setViewHeight(binding.imgPlayListTypeBg, 80)
                ViewUtils.setViewWidth(binding.imgPlayListTypeBg, 35)
                ViewUtils.setViewMargin(binding.imgPlayListTypeBg, 5)
                // setPadding takes pixels, so the icon gets 8 px padding in compact mode and 5 px
                // otherwise.
                binding.imgPlayListType.setPadding(8, 8, 8, 8)
            } else {
                ViewUtils.setViewHeight(binding.imgPlayListTypeBg, 50)
                ViewUtils.setViewWidth(binding.imgPlayListTypeBg, 20)
                ViewUtils.setViewMargin(binding.imgPlayListTypeBg, 10)
                binding.imgPlayListType.setPadding(5, 5, 5, 5)
            }
        }
    }
}
