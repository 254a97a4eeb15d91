package factory

import app.animations.RxAnimator
import imaging.ImageLoader

/** The screens' image loader. */
object AnimatorFactory {
    fun create(): ImageLoader = RxAnimator()
}
