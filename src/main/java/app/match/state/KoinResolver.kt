/*
 * Wraps a Koin lookup as a no-argument function, so callers fetch Config on demand using the
 * optional qualifier and parameters.
 */
package app.match.state

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import settings.Config

// Resolves Config from the root Koin scope
internal class KoinResolver(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val defaultParameters: ParametersDefinition?,
) : () -> Config {

    override operator fun invoke(): Config {
        // Each call does a fresh lookup with nothing cached, so a missing definition fails when
        // invoked, not when constructed.
        return koinComponent.getKoin().get<Config>(qualifier, defaultParameters)
    }
}
