package app.di14

import app.odds.detail.OddsFilterViewModel
import parameter.DependencyModule
import scope.FactoryScope
import kotlin.jvm.functions.Function2

/**
 * Returns a new OddsFilterViewModel.Factory; it takes no dependencies and ignores both arguments.
 */
class EmptyBuilderFactory : Function2<FactoryScope, DependencyModule, Any> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): Any {
		return OddsFilterViewModel.Factory()
	}
}
