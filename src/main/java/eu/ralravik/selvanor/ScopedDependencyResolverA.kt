/*
 * Resolves Config from the component's Koin container on every call, passing the optional
 * qualifier and parameters through.
 */
package eu.ralravik.selvanor

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import settings.Config

class ScopedDependencyResolverA(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Config {
    override fun invoke(): Config {
        // Koin throws when no definition matches, and whether the same instance comes back depends
        // on how Config is declared.
        return component.getKoin()
            .get(
                Config::class,
                qualifier,
                parameters
            )
    }
}
