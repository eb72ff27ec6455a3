package app.di19

import app.di.module.ModuleDefinition
import app.di11.ModuleFactory
import app.di11.registerToAllScopes
import app.settings.update.updateItem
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
import definitions.BeanDefinition
import definitions.ModuleBinding
import definitions.ModuleKind
import eps.RepositoryDelegate
import eps.StatsRepositoryDelegate
import factories.DefinitionFactory
import valvano.components.model.ColorScale
import keys2.KeyFactory
import parameters.DependencyModule
import parameters.DependencyModules
import registry.ScopeQualifier
import scopes.FactoryScope
import theme.ColorScheme
import theme.EventPlayersStatsTextStyle
import theme.SessionProvider

val module: ModuleDefinition = ModuleFactory.createModule { defineModule(this) }

private fun defineModule(moduleDefinition: ModuleDefinition) {
    // Every definition here is ModuleKind.Factory on the root qualifier with no name. Parameters
    // given at lookup reach the lambda as bundle.
    var definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootQualifier,
            Converter::class,
            null,
            { bundle -> createCoreRepository(this, bundle) },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.registerFactory(definitionFactory)
    ModuleBinding(moduleDefinition, definitionFactory)

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootQualifier,
            DefaultTableSectionFactory::class,
            null,
            { DefaultTableSectionFactory() },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.registerFactory(definitionFactory)
    // Also bound as EpsComponentFactory. createService resolves that type, and within this module
    // only this binding supplies it.
    updateItem(
        ModuleBinding(moduleDefinition, definitionFactory),
        null
    ).registerToAllScopes(
        EpsComponentFactory::class
    )

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootQualifier,
            StandingsSessionHandler::class,
            null,
            {
                StandingsSessionHandler(this[SessionProvider::class, null, null])
            },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.registerFactory(definitionFactory)
    // Also bound as PlaceholderResolver, which createGateway asks for. Without it, that lookup has
    // no provider in this module.
    updateItem(
        ModuleBinding(moduleDefinition, definitionFactory),
        null
    ).registerToAllScopes(
        PlaceholderResolver::class
    )

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootQualifier,
            EpsDataHandler::class,
            null,
            { bundle -> createGateway(this, bundle) },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.registerFactory(definitionFactory)
    ModuleBinding(moduleDefinition, definitionFactory)

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootQualifier,
            PipelineFactory::class,
            null,
            { bundle -> createService(this, bundle) },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.registerFactory(definitionFactory)
    ModuleBinding(moduleDefinition, definitionFactory)

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootQualifier,
            Resolver::class,
            null,
            { bundle -> createStatsTracker(this, bundle) },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.registerFactory(definitionFactory)
    ModuleBinding(moduleDefinition, definitionFactory)
}

/**
 * Parameter 0 of the bundle must be a ColorScale. It is passed on unchanged to the EpsDataHandler
 * lookup.
 */
private fun createCoreRepository(scope: FactoryScope, bundle: DependencyModule): Converter {
    return DefaultTabResolver(
        scope[
            EpsDataHandler::class,
            null,
            { DependencyModules.parametersOf(bundle[0, ColorScale::class]) }
        ]
    )
}

/**
 * The ColorScale from parameter 0 goes only to TablePlayerComponentFactory. PlaceholderResolver is
 * resolved without parameters.
 */
private fun createGateway(scope: FactoryScope, bundle: DependencyModule): EpsDataHandler {
    return DefaultParticipantListBuilder(
        scope[PlaceholderResolver::class, null, null],
        scope[
            TablePlayerComponentFactory::class,
            null,
            { DependencyModules.parametersOf(bundle[0, ColorScale::class]) }
        ]
    )
}

private fun createService(scope: FactoryScope, bundle: DependencyModule): PipelineFactory {
    // Dependencies are resolved in this order; the constructor takes them in a different one.
    val configuration = scope[EventPlayersStatsWidgetComponentConfiguration::class, null, null]
    val colorScheme = scope[ColorScheme::class, null, null]
    val dataHandler = scope[
        EpsDataHandler::class,
        null,
        { DependencyModules.parametersOf(bundle[0, ColorScale::class]) }
    ]
    val componentFactory = scope[EpsComponentFactory::class, null, null]
    val textStyle = scope[EventPlayersStatsTextStyle::class, null, null]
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
        scope[RepositoryDelegate::class, null, null],
        scope[StatsRepositoryDelegate::class, KeyFactory.named("ALL_STATS_DI_KEY"), null],
        scope[
            PipelineFactory::class,
            null,
            { DependencyModules.parametersOf(bundle[0, ColorScale::class]) }
        ],
        scope[
            Converter::class,
            null,
            { DependencyModules.parametersOf(bundle[0, ColorScale::class]) }
        ]
    )
}
