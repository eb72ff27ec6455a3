/*
 * Looks up league.SolnoBexStorage, imported as MyLeaguesStorage, from Koin on each invocation
 * using the given qualifier and parameters.
 */
package eu.ralravik.selvanor

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import league.SolnoBexStorage as MyLeaguesStorage

class ScopedDependencyResolverB(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MyLeaguesStorage {
    override fun invoke(): MyLeaguesStorage {
        // Nothing is cached here, so every call repeats the container lookup.
        return component.getKoin()
            .get(
                MyLeaguesStorage::class,
                qualifier,
                parameters
            )
    }
}
