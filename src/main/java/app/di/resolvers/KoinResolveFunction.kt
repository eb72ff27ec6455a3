/*
 * Adapts a Koin lookup to a no-argument function: each invoke resolves ResolvedService from the
 * root scope, using the stored qualifier and parameters.
 */
package app.di.resolvers

import component.DependencyComponent
import qualifier.DependencyQualifier
import services.ResolvedService

class KoinResolveFunction(
    private val component: DependencyComponent,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?
) : Function0<Any?> {

    override fun invoke(): Any? = component.koin.scopeRegistry.rootScope.get(ResolvedService::class, qualifier, parameters)
}
