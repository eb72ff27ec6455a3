/*
 * Wraps a Koin component as a function returning Config, and each invoke resolves Config afresh
 * from the root scope using the stored qualifier and parameters.
 */
package sports

import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import settings.Config

internal class DependencyResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Config {

    /**
     * The opt-in is needed to reach the scope registry, which Koin marks as internal API.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): Config = component.getKoin().scopeRegistry.rootScope.get(
        clazz = Config::class,
        qualifier = qualifier,
        parameters = parameters
    )

}
