package imaging

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Loads images into views (Glide) and runs view animations, each as an Rx Completable that ends
 * with the animation. Registered on a screen's fragment manager, so a subclass can stop its work
 * when fragments go away (app.animations.RxAnimator).
 */
abstract class ImageLoader : FragmentManager.FragmentLifecycleCallbacks() {

    abstract fun animateViews(views: List<Pair<View?, Any>>, shouldSetVisible: Boolean)

    abstract fun clear(f: ImageView?)

    abstract fun loadImage(target: ImageView?, image: Any, placeholder: Any)

    abstract fun loadImage(imageView: ImageView?, image: Any, imageId: Int)

    abstract fun fadeAll(vararg views: View?, delay: Long, fadeTo: Float)

    abstract fun fadeInAll(duration: Long, vararg views: View?)

    abstract fun animateThen(view: View?, f: () -> Unit, duration: Long)

    abstract fun fadeOutAll(duration: Long, vararg views: View?)

    abstract fun reset(view: View?)

    abstract fun scale(it: View?, duration: Long)

    /** The screens' call: the image (URL or resource), or the placeholder (URL or resource) until it comes. */
    fun load(imageView: ImageView, image: Any, placeholder: Any) = loadImage(imageView, image, placeholder)

    /** Fades the text in. */
    protected fun animateText(textView: TextView, text: String): Completable = Completable.fromAction {
        textView.text = text
    }.andThen(fadeIn(textView, DURATION))

    /** Loads the image; an ImageView given as the image clears the view instead. */
    protected fun animateImage(imageView: ImageView, image: Any): Completable = Completable.fromAction {
        if (image is ImageView) Glide.with(imageView).clear(imageView)
        else Glide.with(imageView).load(image).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    protected fun loadImageWithPlaceholder(imageView: ImageView, image: Any, placeholder: Any): Completable =
        Completable.fromAction {
            val request = Glide.with(imageView).load(image)
            when (placeholder) {
                is Int -> request.placeholder(placeholder).error(placeholder).into(imageView)
                else -> request.thumbnail(Glide.with(imageView).load(placeholder)).error(Glide.with(imageView).load(placeholder)).into(imageView)
            }
        }

    protected fun loadImageResource(imageView: ImageView, image: Any, imageId: Int): Completable =
        loadImageWithPlaceholder(imageView, image, imageId)

    protected fun fadeIn(view: View, duration: Long): Completable = animateAlpha(view, 1f, duration, 0)

    protected fun fadeOut(view: View, duration: Long): Completable = animateAlpha(view, 0f, duration, 0)

    protected fun fadeView(view: View, delay: Long, fadeTo: Float): Disposable =
        animateAlpha(view, fadeTo, DURATION, delay).subscribe()

    /** Shows the view fully at once. */
    protected fun reveal(view: View): Disposable = Completable.fromAction {
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.visibility = View.VISIBLE
    }.subscribe()

    /** Grows the view a little and back. */
    protected fun scaleView(view: View, duration: Long): Disposable = Completable.create { emitter ->
        view.animate().scaleX(SCALE).scaleY(SCALE).setDuration(duration / 2).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).withEndAction { emitter.onComplete() }
        }
    }.subscribe()

    private fun animateAlpha(view: View, alpha: Float, duration: Long, delay: Long): Completable =
        Completable.create { emitter ->
            view.animate().alpha(alpha).setStartDelay(delay).setDuration(duration)
                .withEndAction { emitter.onComplete() }
            emitter.setCancellable { view.animate().cancel() }
        }

    companion object {
        private const val DURATION = 300L
        private const val SCALE = 1.1f
    }
}
