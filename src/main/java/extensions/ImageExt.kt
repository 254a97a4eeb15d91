package extensions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at url into this view, with placeholder while loading and when it fails. */
fun ImageView.loadImage(context: Context, url: String?, placeholder: Int) {
    Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(this)
}
