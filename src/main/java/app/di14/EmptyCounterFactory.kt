package app.di14

import app.zenrolin.OddsTeamSideMapper
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

class EmptyCounterFactory : Function2<FactoryScope, DependencyModule, Any> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): Any {
		return OddsTeamSideMapper()
	}
}
