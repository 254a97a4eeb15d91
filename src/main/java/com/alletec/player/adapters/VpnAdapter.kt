/*
 * Lists VPN servers from a fixed ArrayList as one text row each and passes the tapped server to
 * onVpnSelect.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvobex.purplesdk.sdkmodels.VPN
import app.ui.binding.ListItemBinding
import java.util.ArrayList

class VpnAdapter(
    private val vpnList: ArrayList<VPN>,
    private val onVpnSelect: (VPN) -> Unit
) : RecyclerView.Adapter<VpnAdapter.VpnHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VpnHolder =
        VpnHolder(
            ListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: VpnHolder, position: Int) {
        val item = vpnList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return vpnList.size
    }

    inner class VpnHolder(private val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(vpn: VPN) {
            // The label shows the country followed by the city in parentheses. For example,
            // country Germany and city Berlin show as Germany (Berlin).
            binding.txtLocation.text = "${vpn.country} (${vpn.city})"
            binding.root.setOnClickListener {
                // Looks up the server by the adapter position at click time, so the callback gets
                // the item in that row now rather than the one captured at bind.
                onVpnSelect(vpnList[absoluteAdapterPosition])
            }
        }
    }
}
