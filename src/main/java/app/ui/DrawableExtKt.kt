/*
 * Loads a drawable resource by id with no theme through ResourcesCompat, and asserts it is not
 * null.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.h_2

fun h_2.loadDrawable(context: Context, drawableId: Int): Drawable {
    return ResourcesCompat.getDrawable(context.resources, drawableId, null)!!
}
