package injection

import app.animations.RxAnimator
import imaging.ImageLoader

/** The fragments' image loader. */
object ImageLoaderProvider {
    fun instance(): ImageLoader = RxAnimator()
}
