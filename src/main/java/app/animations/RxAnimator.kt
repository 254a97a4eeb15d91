/*
 * Runs view animations and image loads as RxJava completables, subscribes to each one at once, and
 * gathers the resulting subscriptions in one shared AnimationDisposables holder. Null views are
 * skipped everywhere and start nothing. Fragment lifecycle callbacks drive that holder: it is
 * restored on resume and disposed on detach, so animations started in between belong to the
 * current fragment session.
 */
package app.animations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import disposables.AnimationDisposables
import imaging.ImageLoader
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * ## RxAnimator
 * Runs view animations as Rx completables and keeps their subscriptions
 * so they can be disposed when the fragment is detached.
 **/
class RxAnimator : ImageLoader() {

    companion object {
        const val TAG = "RxAnimator"

        /** Used for views that are neither text nor image views. */
        val completionSubject: CompletableSubject = CompletableSubject.create()
    }

    override fun animateViews(views: List<Pair<View?, Any>>, shouldSetVisible: Boolean) {
        // Views whose value is 0 or an empty string are hidden.
        views.forEach {
            // Visibility changes only when shouldSetVisible is set; a value of Int 0 or "" hides
            // the view, while 0L or "0" leaves it visible because Kotlin equality also compares
            // the boxed type.
            if (shouldSetVisible)
                it.first?.let { v ->
                    val gone = it.second == 0 || it.second == ""
                    v.visibility = if (gone) View.GONE else View.VISIBLE
                }
        }

        // Text views receive the value as a string, so 0 animates as "0"; null views yield no
        // completable and so add no subscription.
        views.map {
            when (val v = it.first) {
                is TextView ->
                    animateText(v, it.second.toString())
                is ImageView ->
                    animateImage(v, it.second)
                null ->
                    null
                else ->
                    completionSubject
            }
        }
        .map { it?.subscribe() }
        .forEach { it?.let { c -> disposables.add(c) } }
    }

    /**
     * Created in the constructor, so it exists before any lifecycle or animation call uses it.
     */
    private val disposables = AnimationDisposables()

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        // Called after the superclass callback, so the holder is ready again before the resumed
        // fragment starts new animations.
        disposables.restore()
    }

    /** Dispose of all running animations. */
    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        super.onFragmentDetached(fm, f)
        disposables.dispose()
    }

    override fun clear(f: ImageView?) {
        // Passes the image view itself as the image to animate.
        f?.let { i ->
            animateImage(
                imageView = i, image = i
            )?.subscribe()
        }?.also { disposables.add(it) }
    }

    override fun loadImage(
        target: ImageView?,
        image: Any,
        placeholder: Any
    ) {
        target?.let { i ->
            loadImageWithPlaceholder(i, image, placeholder)?.subscribe()
        }?.also { disposables.add(it) }
    }

    override fun loadImage(
        imageView: ImageView?,
        image: Any,
        imageId: Int
    ) {
        imageView?.let { i ->
            loadImageResource(i, image, imageId)?.subscribe()
        }?.also { disposables.add(it) }
    }

    /**
     * fadeView already returns a subscription, so it is added without calling subscribe.
     */
    override fun fadeAll(
        vararg views: View?,
        delay: Long,
        fadeTo: Float
    ): Unit = views.forEach { v -> v?.also { disposables.add(fadeView(it, delay, fadeTo)) } }

    override fun fadeInAll(
        duration: Long,
        vararg views: View?
    ) = views.forEach { v -> v?.also { disposables.add(fadeIn(it, duration).subscribe()) } }

    /** Fades the [view] in, runs [f], then fades the [view] out. */
    override fun animateThen(
        view: View?, f: () -> Unit, duration: Long
    ) {
        // The middle source runs f and then completes, so the fade-out starts only after f
        // returns.
        view?.let { v ->
            fadeIn(v, duration)
                .andThen { f(); it.onComplete() }
                ?.andThen(fadeOut(v, duration))?.also { disposables.add(it.subscribe()) }
        }
    }

    /**
     * Animates fade out for each of the [views]
     * over the given [duration].
     **/
    override fun fadeOutAll(duration: Long, vararg views: View?) {
        // This local list shadows the field, which is why the field is reached through this at the
        // end.
        val disposables = views.mapNotNull {
            it?.let { v -> fadeOut(v, duration)?.subscribe() }
        }.toTypedArray()
        this.disposables.addAll(*disposables)
    }

    override fun reset(view: View?) {
        view?.let { v -> reveal(v)?.also { disposables.add(it) } }
    }

    override fun scale(it: View?, duration: Long) {
        it?.let { v ->
            disposables.add(scaleView(v, duration))
        }
    }
}
