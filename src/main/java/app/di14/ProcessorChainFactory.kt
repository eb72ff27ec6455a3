/*
 * Assembles an OddsWidgetReducer for Koin from a HeaderFactory, an ItemPairFactory, a RowsMapper
 * and a TextButtonFactory, resolved from the scope in that order.
 */
package app.di14

import app.components.HeaderFactory
import app.components.ItemPairFactory
import app.components.RowsMapper
import app.components.TextButtonFactory
import app.odds.detail.OddsWidgetReducer
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

class ProcessorChainFactory : Function2<FactoryScope, DependencyModule, OddsWidgetReducer> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): OddsWidgetReducer {
		// Each untyped get takes its result type from the matching constructor parameter, and all
		// of them pass a null qualifier and null parameters.
		return OddsWidgetReducer(scope.get(HeaderFactory::class, null, null),scope.get(ItemPairFactory::class, null, null),scope.get(RowsMapper::class, null, null),scope.get(TextButtonFactory::class, null, null))
	}
}
