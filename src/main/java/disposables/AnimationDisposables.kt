package disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The running animations' subscriptions: dispose() stops them all, restore() takes new ones again. */
class AnimationDisposables {
    private var disposables = CompositeDisposable()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun addAll(vararg disposable: Disposable) {
        disposables.addAll(*disposable)
    }

    fun dispose() = disposables.dispose()

    fun restore() {
        if (disposables.isDisposed) disposables = CompositeDisposable()
    }
}
