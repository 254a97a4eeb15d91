/*
 * Shows a list of menu titles and reports the tapped row's index to the host through
 * onClickListener. Each bind sets the title text and a click listener, and the listener reads the
 * holder's current position when the click happens.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemBinding

class MenuAdapter(
    private val menuList: List<String>,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private val tag = MenuAdapter::class.java.simpleName

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(menuList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun getItemCount(): Int = menuList.size

    inner class MenuViewHolder(private val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.titleText.text = title
            binding.rowView.setOnClickListener { view ->
                onItemClicked(view)
            }
        }

        /**
         * The index is read at click time rather than at bind, so it stays correct after rows are
         * added or moved before this one.
         */
        private fun onItemClicked(view: View) {
            val position = absoluteAdapterPosition
            onClickListener(position)
        }
    }
}
