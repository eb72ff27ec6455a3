/*
 * Builds an Odds2RowsProcessor for Koin from a ButtonsFactory and a BooleanCombiner, resolved in
 * the scope in that order.
 */
package app.di14

import app.betting2.BooleanCombiner
import app.components.ButtonsFactory
import app.components.Odds2RowsProcessor
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

class CompositeResourceFactory : Function2<FactoryScope, DependencyModule, Odds2RowsProcessor> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): Odds2RowsProcessor {
		// Both lookups pass no qualifier or parameters, so a missing definition of either type
		// fails resolution.
		return Odds2RowsProcessor(scope.get<ButtonsFactory>(ButtonsFactory::class, null, null),scope.get<BooleanCombiner>(BooleanCombiner::class, null, null))
	}
}
