/*
 * Supplies a Koin definition that builds an OddsViewState.OddsViewStateCreator from seven
 * dependencies looked up in the calling scope, and it ignores the parameters holder.
 */
package app.di14

import app.deeplink.AffIdUniqueCodeGenerator
import app.eventdetail.odds.OddsViewState
import app.imagesource.BookmakerImageFactory
import app.model4.TabsComponentFactory
import app.di.resolvers.OddsFormatter as ResolverFactory
import app.events2.EventSink
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import odds.BookmakerOriginFactory
import odds.BookmakerUriSource
import kotlin.jvm.functions.Function2

internal class AggregateServiceFactory : Function2<FactoryScope, DependencyModule, OddsViewState.OddsViewStateCreator> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): OddsViewState.OddsViewStateCreator {
		// Each lookup passes a null qualifier and null parameters, so the unqualified definition
		// of each type is used. Arguments are resolved left to right, and a missing definition
		// stops construction before the creator exists. ResolverFactory is the import alias for
		// OddsFormatter.
		return OddsViewState.OddsViewStateCreator(scope.get<BookmakerImageFactory>(BookmakerImageFactory::class, null, null),scope.get<BookmakerOriginFactory>(BookmakerOriginFactory::class, null, null),scope.get<EventSink>(EventSink::class, null, null),scope.get<ResolverFactory>(ResolverFactory::class, null, null),scope.get<BookmakerUriSource.Factory>(BookmakerUriSource.Factory::class, null, null),scope.get<TabsComponentFactory>(TabsComponentFactory::class, null, null),scope.get<AffIdUniqueCodeGenerator>(AffIdUniqueCodeGenerator::class, null, null))
	}
}
