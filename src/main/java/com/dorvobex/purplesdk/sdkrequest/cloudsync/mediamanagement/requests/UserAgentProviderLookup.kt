/*
 * Works as a no-argument function that looks up a UserAgentProvider from Koin on each call. A
 * KoinScopeComponent is resolved from its own scope, and any other component from the root scope
 * of its Koin instance. The stored qualifier and parameters are passed through unchanged.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class UserAgentProviderLookup(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        val component = thisInject
        val injectQualifier = qualifier
        val injectParameters = parameters
        return (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<UserAgentProvider>(
            UserAgentProvider::class,
            injectQualifier,
            injectParameters
        )
    }
}
