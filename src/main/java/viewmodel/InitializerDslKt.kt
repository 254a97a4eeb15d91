package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.c_2

/**
 * Adds an [Initializer] for [VM] to the builder.
 *
 * @param VM the ViewModel being constructed by this `initializer` block
 * @param initializer a lambda or reference that returns an instance of [VM]
 *
 * @see buildFactory
 */
public inline fun <reified VM : ViewModel> c_2.initializer(
    noinline initializer: (extras: Extras) -> VM
) {
    a(VM::class, initializer)
}

/**
 * Builder function for [ViewModelProvider.Factory]. The [builder] block will be used to construct
 * a ViewModelProvider.Factory using the [Initializer] DSL.
 *
 * @param builder a lambda that specifies [Initializer] for the specified [ViewModel]
 *
 * @see Initializer
 */
public fun buildFactory(
    builder: c_2.() -> Unit
): ViewModelProvider.Factory {
    val builderInstance = c_2()
    builder.invoke(builderInstance)

    return builderInstance.b()
}
