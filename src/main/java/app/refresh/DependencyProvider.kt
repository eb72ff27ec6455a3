/*
 * Function value that resolves OddsTeamSideMapper from the Koin root scope, with the optional
 * qualifier and parameters, suited to lazy initialization. Reading scopeRegistry needs the
 * KoinInternalApi opt-in.
 */
package app.refresh

import app.zenrolin.OddsTeamSideMapper
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DependencyProvider constructor(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OddsTeamSideMapper {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): OddsTeamSideMapper {
        val scopeRegistry = koinComponent.getKoin().scopeRegistry
        return scopeRegistry.rootScope.get(OddsTeamSideMapper::class, qualifier, parameters)
    }

}
