package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

/**
 * Adds an [Initializer] for [VM] to the builder.
 *
 * @param VM the ViewModel being constructed by this `initializer` block
 * @param initializer a lambda or reference that returns an instance of [VM]
 *
 * @see buildFactory
 */
public inline fun <reified VM : ViewModel> InitializerViewModelFactoryBuilder.initializer(
    noinline initializer: (extras: CreationExtras) -> VM
) {
    addInitializer(VM::class, initializer)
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
    builder: InitializerViewModelFactoryBuilder.() -> Unit
): ViewModelProvider.Factory {
    val builderInstance = InitializerViewModelFactoryBuilder()
    builder.invoke(builderInstance)

    return builderInstance.build()
}
