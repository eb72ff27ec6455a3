package app.di19

import org.koin.core.module.Module as ModuleDefinition
import org.koin.dsl.module
import org.koin.dsl.bind as registerToAllScopes
import app.standings3.DefaultParticipantListBuilder
import app.standings3.DefaultTableSectionFactory
import app.standings3.EpsComponentFactory
import app.standings3.EpsDataHandler
import app.standings3.PlaceholderResolver
import app.standings3.StandingsSessionHandler
import app.tabs5.Converter
import app.tabs5.DefaultTabResolver
import app.tabs5.EventPlayersStatsInteractorImpl
import app.tabs5.EventPlayersStatsWidgetComponentConfiguration
import app.tabs5.EventPlayersStatsWidgetFactoryImpl
import app.tabs5.PipelineFactory
import app.tabs5.Resolver
import components.TablePlayerComponentFactory
import eps.RepositoryDelegate
import eps.StatsRepositoryDelegate
import valvano.components.model.ColorScale
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope as FactoryScope
import theme.ColorScheme
import theme.EventPlayersStatsTextStyle
import theme.SessionProvider

val module: ModuleDefinition = module { defineModule(this) }

private fun defineModule(moduleDefinition: ModuleDefinition) {
    // Every definition here is ModuleKind.Factory on the root qualifier with no name. Parameters
    // given at lookup reach the lambda as bundle.
    moduleDefinition.factory<Converter> { bundle -> createCoreRepository(this, bundle) }

    // Also bound as EpsComponentFactory. createService resolves that type, and within this module
    // only this binding supplies it.
    moduleDefinition.factory<DefaultTableSectionFactory> { DefaultTableSectionFactory() }.registerToAllScopes(EpsComponentFactory::class)

    // Also bound as PlaceholderResolver, which createGateway asks for. Without it, that lookup has
    // no provider in this module.
    moduleDefinition.factory<StandingsSessionHandler> {
        StandingsSessionHandler(get(SessionProvider::class, null, null))
    }.registerToAllScopes(PlaceholderResolver::class)

    moduleDefinition.factory<EpsDataHandler> { bundle -> createGateway(this, bundle) }

    moduleDefinition.factory<PipelineFactory> { bundle -> createService(this, bundle) }

    moduleDefinition.factory<Resolver> { bundle -> createStatsTracker(this, bundle) }
}

/**
 * Parameter 0 of the bundle must be a ColorScale. It is passed on unchanged to the EpsDataHandler
 * lookup.
 */
private fun createCoreRepository(scope: FactoryScope, bundle: DependencyModule): Converter {
    return DefaultTabResolver(
        scope.get<EpsDataHandler>(
            EpsDataHandler::class,
            null,
            { parametersOf(bundle.elementAt<ColorScale>(0, ColorScale::class)) }
        )
    )
}

/**
 * The ColorScale from parameter 0 goes only to TablePlayerComponentFactory. PlaceholderResolver is
 * resolved without parameters.
 */
private fun createGateway(scope: FactoryScope, bundle: DependencyModule): EpsDataHandler {
    return DefaultParticipantListBuilder(
        scope.get<PlaceholderResolver>(PlaceholderResolver::class, null, null),
        scope.get<TablePlayerComponentFactory>(
            TablePlayerComponentFactory::class,
            null,
            { parametersOf(bundle.elementAt<ColorScale>(0, ColorScale::class)) }
        )
    )
}

private fun createService(scope: FactoryScope, bundle: DependencyModule): PipelineFactory {
    // Dependencies are resolved in this order; the constructor takes them in a different one.
    val configuration = scope.get<EventPlayersStatsWidgetComponentConfiguration>(EventPlayersStatsWidgetComponentConfiguration::class, null, null)
    val colorScheme = scope.get<ColorScheme>(ColorScheme::class, null, null)
    val dataHandler = scope.get<EpsDataHandler>(
        EpsDataHandler::class,
        null,
        { parametersOf(bundle.elementAt<ColorScale>(0, ColorScale::class)) }
    )
    val componentFactory = scope.get<EpsComponentFactory>(EpsComponentFactory::class, null, null)
    val textStyle = scope.get<EventPlayersStatsTextStyle>(EventPlayersStatsTextStyle::class, null, null)
    // The constructor takes textStyle third and dataHandler last.
    return EventPlayersStatsWidgetFactoryImpl(
        configuration,
        colorScheme,
        textStyle,
        componentFactory,
        dataHandler
    )
}

/**
 * Resolving Resolver needs a ColorScale at parameter 0. It is forwarded through PipelineFactory
 * and Converter to EpsDataHandler and then to TablePlayerComponentFactory, so every step of that
 * chain must keep passing it on.
 */
private fun createStatsTracker(scope: FactoryScope, bundle: DependencyModule): Resolver {
    return EventPlayersStatsInteractorImpl(
        scope.get<RepositoryDelegate>(RepositoryDelegate::class, null, null),
        scope.get<StatsRepositoryDelegate>(StatsRepositoryDelegate::class, named("ALL_STATS_DI_KEY"), null),
        scope.get<PipelineFactory>(
            PipelineFactory::class,
            null,
            { parametersOf(bundle.elementAt<ColorScale>(0, ColorScale::class)) }
        ),
        scope.get<Converter>(
            Converter::class,
            null,
            { parametersOf(bundle.elementAt<ColorScale>(0, ColorScale::class)) }
        )
    )
}
