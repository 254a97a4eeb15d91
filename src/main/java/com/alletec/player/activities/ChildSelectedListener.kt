/*
 * Leanback selection listener whose only override passes each child-selection event straight to
 * the base implementation, adding no behaviour of its own.
 */
package com.alletec.player.activities

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView

class ChildSelectedListener : OnChildViewHolderSelectedListener() {
    override fun onChildViewHolderSelected(
        parent: RecyclerView,
        child: RecyclerView.ViewHolder?,
        position: Int,
        subposition: Int
    ) {
        super.onChildViewHolderSelected(parent, child, position, subposition)
    }
}
