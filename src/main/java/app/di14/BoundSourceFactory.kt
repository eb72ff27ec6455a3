/*
 * Builds an OddsViewModel.Factory for Koin from three dependencies resolved in the scope, ignoring
 * the parameters holder.
 */
package app.di14

import betting.prematch.DataFactory
import app.odds.detail.DataRequest
import app.odds.detail.OddsViewModel
import app.odds.detail.OddsWidgetContract
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

class BoundSourceFactory : Function2<FactoryScope, DependencyModule, OddsViewModel.Factory> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): OddsViewModel.Factory {
		// Each untyped get takes its result type from the matching Factory constructor parameter,
		// with a null qualifier and null parameters.
		return OddsViewModel.Factory(scope.get(DataRequest.StateFactory::class, null, null),scope.get(OddsWidgetContract::class, null, null),scope.get(DataFactory::class, null, null))
	}
}
