/*
 * Produces a ViewModel from the first stored initializer whose class exactly equals the requested
 * class, passing the given extras to it; a subclass or superclass does not match.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class InitializerFactory(vararg initializers: Initializer<*>) : ViewModelProvider.Factory {
    private val initializers = initializers

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T {
        // The first matching initializer decides the result.
        var viewModel: T? = null
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? T
                break
            }
        }

        // With no match, requireNotNull throws IllegalArgumentException naming the class.
        return requireNotNull(viewModel) {
            "No initializer set for given class ${modelClass.name}"
        }
    }
}
