/*
 * Sets up leanback grid views for the device type and reports whether the keyboard is showing. On
 * a device that AppUtils reports as TV, each grid gets a plain RecyclerView layout manager.
 * Elsewhere the leanback row or column count is set.
 */
package app.ui

import android.widget.EditText

import androidx.core.view.WindowInsetsCompat
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alletec.player.utils.AppUtils

/**
 * Reads the IME inset from the root window insets, which are only there while the view is
 * attached.
 */
val EditText.isImeVisible: Boolean
    get() = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets).isVisible(WindowInsetsCompat.Type.ime())

fun HorizontalGridView.setupHorizontalGrid(rows: Int = 1) {
    if (AppUtils.getInstance().isTvDevice) {
        this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
    } else {
        this.setNumRows(rows)
    }
}

fun VerticalGridView.setupVerticalGrid(columns: Int = 1) {
    if (AppUtils.getInstance().isTvDevice) {
        this.layoutManager = GridLayoutManager(this.context, columns, GridLayoutManager.VERTICAL, false)
    } else {
        this.setNumColumns(columns)
    }
}
