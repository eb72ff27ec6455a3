/*
 * Assembles an OddsRowsMapper for Koin from twelve dependencies resolved in the calling scope, and
 * never reads the parameters holder. This package has factory classes for three of them:
 * CompositeResourceFactory for Odds2RowsProcessor, EmptyStateFactory for OddsItemMapper and
 * SessionFactory for Odds2ContainerModelFactory.
 */
package app.di14

import app.betting2.BooleanCombiner
import app.betting2.ResultConverter
import app.components.Odds2ContainerModelFactory
import app.components.Odds2RowMapper
import app.components.Odds2RowsProcessor
import app.components.OddsFactory
import app.components.OddsItemMapper
import app.components.OddsRowsMapper
import app.imagesource.BookmakerImageFactory
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import odds.BookmakerOriginFactory
import odds.BookmakerUriFactory
import settings.Config
import app.deeplink.AffIdUniqueCodeGenerator
import kotlin.jvm.functions.Function2

class FullPipelineFactory : Function2<FactoryScope, DependencyModule, OddsRowsMapper> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): OddsRowsMapper {
		// The arguments are positional and resolve left to right with null qualifiers, so any
		// reorder must follow the OddsRowsMapper constructor. A failed lookup aborts before any
		// later dependency is resolved.
		return OddsRowsMapper(scope.get<Odds2RowMapper>(Odds2RowMapper::class, null, null),scope.get<BookmakerImageFactory>(BookmakerImageFactory::class, null, null),scope.get<BookmakerOriginFactory>(BookmakerOriginFactory::class, null, null),scope.get<BookmakerUriFactory>(BookmakerUriFactory::class, null, null),scope.get<OddsItemMapper>(OddsItemMapper::class, null, null),scope.get<OddsFactory>(OddsFactory::class, null, null),scope.get<ResultConverter>(ResultConverter::class, null, null),scope.get<Odds2ContainerModelFactory>(Odds2ContainerModelFactory::class, null, null),scope.get<BooleanCombiner>(BooleanCombiner::class, null, null),scope.get<Config>(Config::class, null, null),scope.get<Odds2RowsProcessor>(Odds2RowsProcessor::class, null, null),scope.get<AffIdUniqueCodeGenerator>(AffIdUniqueCodeGenerator::class, null, null))
	}
}
