/*
 * Resolves ShowChannelDetailsViewModel through Koin when invoked, using the activity's
 * ViewModelStore and Koin scope together with the supplied qualifier and parameters, so the
 * instance is held in that activity's store.
 */
package com.alletec.player.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) :
    Lambda<ShowChannelDetailsViewModel>(0),
    Function0<ShowChannelDetailsViewModel> {
    /**
     * Opt-in is required because resolveViewModel is marked as Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ShowChannelDetailsViewModel {
        val store = activity.viewModelStore
        // Extras come from the producer when one is given and it returns non-null; a null producer
        // or a null result falls back to the activity's default creation extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            ShowChannelDetailsViewModel::class,
            store,
            extras = extras,
            scope = activity.getKoinScope(),
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
