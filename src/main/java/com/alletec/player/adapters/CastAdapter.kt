/*
 * Shows a fixed list of cast members, each with a name and a profile picture loaded by Glide, and
 * scales a cell up while it has focus. The list is given at construction and is never changed
 * here, so item count and positions stay stable.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.CastItemModel
import com.alletec.player.common.FocusAnimator
import app.ui.binding.CastItemBinding

class CastAdapter(
    private val castList: List<CastItemModel>
) : RecyclerView.Adapter<CastAdapter.CastHolder>() {

    override fun getItemCount(): Int {
        return castList.size
    }

    override fun onBindViewHolder(holder: CastHolder, position: Int) {
        val item = castList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CastHolder {
        return CastHolder(
            CastItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class CastHolder(val binding: CastItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cast: CastItemModel) {
            binding.txtCastName.text = cast.name
            // The image address is the TMDB original-size image base followed by profilePath.
            // Glide.with(view) ties the request to that view, and the placeholder shows while the
            // request loads.
            Glide.with(binding.imageCast)
                .load("https://image.tmdb.org/t/p/original${cast.profilePath}")
                .placeholder(AppResources.DrawableIds.placeholderCast)
                .centerCrop()
                .into(binding.imageCast)
            // Gaining focus scales the cell to 1.1, and losing focus returns it to 1.0.
            binding.layoutCast.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scaleView(
                    binding.layoutCast,
                    if (hasFocus) 1.1f else 1.0f
                )
            }
        }
    }
}
