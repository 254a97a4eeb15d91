package com.alletec.player.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.ParentalControlViewModel
import com.alletec.player.viewmodels.ShowDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Resolves the screen's view model through Koin, into the activity's ViewModelStore so it stays
 * bound to this activity across lookups: [ShowDetailsViewModel] for the movie/series screen,
 * [ParentalControlViewModel] for the screens that share the parental-control one.
 */
class ActivityViewModelProvider<T : ViewModel>(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
    private val viewModelClass: KClass<T>
) : () -> T {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): T {
        val viewModelStore = activity.viewModelStore
        // Caller-supplied extras take priority; with no extras producer, the activity's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            viewModelClass,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
