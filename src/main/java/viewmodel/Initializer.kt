package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Initializer pairs a [ViewModel] class with a function that creates an instance of it from
 * [Extras].
 *
 * @param clazz the class of the [ViewModel] this initializer creates
 * @param initializer returns a new instance of a [ViewModel]
 */
public class Initializer<T : ViewModel>(
    internal val clazz: Class<T>,
    internal val initializer: (extras: Extras) -> T
)
