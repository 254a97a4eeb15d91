/*
 * Shows SpinnerModel entries as ListItemBinding rows and reports the tapped entry to
 * onClickListener. Each bind writes the row title, and each tap looks the entry up by the row's
 * current adapter position.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.models.SpinnerModel
import app.ui.binding.ListItemBinding

class SpinnerAdapter(
    private val timeZoneList: List<SpinnerModel>,
    private val onClickListener: (SpinnerModel) -> Unit
) :
    RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder>() {
        private val TAG : String = SpinnerAdapter::class.java.simpleName

    inner class SpinnerViewHolder(private val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(spinnerModel: SpinnerModel) {
            // The title joins gmtName and gmttime with a hyphen, so a name X and a time Y show as
            // X-Y.
            binding.titleText.text = spinnerModel.gmtName + "-" + spinnerModel.gmttime
            binding.rowView.setOnClickListener {
                // The entry is read from timeZoneList at click time, not from the spinnerModel
                // passed to bind.
                onClickListener(timeZoneList[absoluteAdapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return timeZoneList.size
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.bind(spinnerModel = timeZoneList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val binding =
            ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpinnerViewHolder(binding)
    }

}
