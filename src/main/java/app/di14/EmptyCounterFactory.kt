package app.di14

import app.zenrolin.OddsTeamSideMapper
import parameter.DependencyModule
import scope.FactoryScope
import kotlin.jvm.functions.Function2

class EmptyCounterFactory : Function2<FactoryScope, DependencyModule, Any> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): Any {
		return OddsTeamSideMapper()
	}
}
