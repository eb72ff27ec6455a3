/*
 * Creates an OddsFilterViewModel.Factory for Koin through its no-argument constructor, ignoring
 * both the scope and the parameters holder.
 */
package app.di14

import app.odds.detail.OddsFilterViewModel
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

class EmptyBuilderFactory : Function2<FactoryScope, DependencyModule, OddsFilterViewModel.Factory> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): OddsFilterViewModel.Factory {
		return OddsFilterViewModel.Factory()
	}
}
