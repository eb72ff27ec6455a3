/*
 * Internal Koin definition that constructs an OddsTeamSideMapper with no dependencies, reading
 * neither the scope nor the parameters.
 */
package app.di14

import app.zenrolin.OddsTeamSideMapper
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

internal class EmptyCounterFactory : Function2<FactoryScope, DependencyModule, OddsTeamSideMapper> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): OddsTeamSideMapper {
		return OddsTeamSideMapper()
	}
}
