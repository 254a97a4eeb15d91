/*
 * Shows a list of DnsModel entries in a RecyclerView, one ListItemBinding row each, titled with
 * the model's mDnsTitle. onCreateViewHolder inflates a row, onBindViewHolder hands the holder the
 * model at that position, and a tap on the row passes a model back to the onClickListener given to
 * the constructor.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import app.ui.binding.ListItemBinding

class DnsAdapter(
    private val dnsModelList: List<DnsModel>,
    private val onClickListener: (DnsModel) -> Unit) :
    RecyclerView.Adapter<DnsAdapter.DnsViewHolder>() {
        private  val TAG = DnsAdapter::class.java.simpleName
    override fun getItemCount(): Int {return dnsModelList.size }

    override fun onBindViewHolder(holder: DnsViewHolder, position: Int) {
        val dnsModel = dnsModelList[position]
        holder.bind(dnsModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DnsViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DnsViewHolder(binding)
    }

    inner class DnsViewHolder(private val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dnsModel: DnsModel) {
            binding.titleText.text = dnsModel.mDnsTitle

            binding.rowView.setOnClickListener {
                // The model is looked up again by the row's adapter position at tap time, not
                // taken from the dnsModel passed to bind.
                onClickListener(dnsModelList[absoluteAdapterPosition])
            }
        }
    }

}
