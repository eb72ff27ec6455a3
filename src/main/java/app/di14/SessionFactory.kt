/*
 * Builds an Odds2ContainerModelFactory for Koin from five dependencies resolved in the scope,
 * without using the parameters holder.
 */
package app.di14

import app.betting2.ResultConverter
import app.components.Odds2ContainerModelFactory
import app.deeplink.AffIdUniqueCodeGenerator
import app.di.resolvers.OddsFormatter as ResolverFactory
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import odds.BookmakerOriginFactory
import odds.BookmakerUriFactory
import kotlin.jvm.functions.Function2

class SessionFactory : Function2<FactoryScope, DependencyModule, Odds2ContainerModelFactory> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): Odds2ContainerModelFactory {
		// The lookups run left to right with null qualifiers and null parameters. ResolverFactory
		// is the import alias for OddsFormatter, so an OddsFormatter definition must exist in the
		// scope.
		return Odds2ContainerModelFactory(scope.get<BookmakerOriginFactory>(BookmakerOriginFactory::class, null, null),scope.get<BookmakerUriFactory>(BookmakerUriFactory::class, null, null),scope.get<ResultConverter>(ResultConverter::class, null, null),scope.get<ResolverFactory>(ResolverFactory::class, null, null),scope.get<AffIdUniqueCodeGenerator>(AffIdUniqueCodeGenerator::class, null, null))
	}
}
