/*
 * Registers six factory definitions in the Koin root scope. Each one is built by hand from a
 * BeanDefinition and indexed under its primary type, and two of them are also bound to a second
 * type. Resolving Resolver pulls in a chain: PipelineFactory and Converter, which each resolve
 * EpsDataHandler, which in turn resolves PlaceholderResolver and TablePlayerComponentFactory. A
 * single ColorScale, passed as the caller's first parameter, is forwarded unchanged to every step
 * that needs it. Because every kind is Factory, each resolution builds fresh instances all the way
 * down.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di19

import org.koin.core.module.Module as ModuleDefinition
import org.koin.dsl.module
import org.koin.dsl.bind as registerToAllScopes
import org.koin.core.module.dsl.onOptions as updateItem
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
import tableplayer.TablePlayerComponentFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition as ModuleBinding
import org.koin.core.definition.Kind as ModuleKind
import eps.RepositoryDelegate
import eps.StatsRepositoryDelegate
import org.koin.core.instance.FactoryInstanceFactory as DefinitionFactory
import valvano.components.model.ColorScale
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.parameter.parametersOf
import org.koin.core.registry.ScopeRegistry as ScopeQualifier
import org.koin.core.scope.Scope as FactoryScope
import theme.ColorScheme
import app.typography.EventPlayersStatsTextStyle
import theme.SessionProvider

/**
 * The DSL block only hands the module to defineModule, which registers everything imperatively.
 */
val module: ModuleDefinition = module { defineModule(this) }

private fun defineModule(moduleDefinition: ModuleDefinition) {
    // Kind Factory with no qualifier means every get of Converter runs the lambda again; the
    // lambda's receiver is the resolving scope, which is passed on with the caller's parameters.
    var definitionFactory: DefinitionFactory<*> = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootScopeQualifier,
            Converter::class,
            null,
            { bundle -> createCoreRepository(this, bundle) },
            ModuleKind.Factory,
            emptyList()
        )
    )
    // Indexing under the primary type makes the definition resolvable by Converter::class; the
    // KoinDefinition wrapper on the next line is what options and extra bindings attach to.
    moduleDefinition.indexPrimaryType(definitionFactory)
    ModuleBinding(moduleDefinition, definitionFactory)

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootScopeQualifier,
            DefaultTableSectionFactory::class,
            null,
            { DefaultTableSectionFactory() },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.indexPrimaryType(definitionFactory)
    // The secondary binding lets requests for EpsComponentFactory, such as the one in
    // createService, receive a DefaultTableSectionFactory.
    ModuleBinding(moduleDefinition, definitionFactory).updateItem(null).registerToAllScopes(
        EpsComponentFactory::class
    )

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootScopeQualifier,
            StandingsSessionHandler::class,
            null,
            {
                // Takes no caller parameters; the SessionProvider is looked up in the resolving
                // scope.
                StandingsSessionHandler(get(SessionProvider::class, null, null))
            },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.indexPrimaryType(definitionFactory)
    // Bound as PlaceholderResolver, which createGateway asks for.
    ModuleBinding(moduleDefinition, definitionFactory).updateItem(null).registerToAllScopes(
        PlaceholderResolver::class
    )

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootScopeQualifier,
            EpsDataHandler::class,
            null,
            { bundle -> createGateway(this, bundle) },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.indexPrimaryType(definitionFactory)
    ModuleBinding(moduleDefinition, definitionFactory)

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootScopeQualifier,
            PipelineFactory::class,
            null,
            { bundle -> createService(this, bundle) },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.indexPrimaryType(definitionFactory)
    ModuleBinding(moduleDefinition, definitionFactory)

    definitionFactory = DefinitionFactory(
        BeanDefinition(
            ScopeQualifier.rootScopeQualifier,
            Resolver::class,
            null,
            { bundle -> createStatsTracker(this, bundle) },
            ModuleKind.Factory,
            emptyList()
        )
    )
    moduleDefinition.indexPrimaryType(definitionFactory)
    ModuleBinding(moduleDefinition, definitionFactory)
}

/**
 * The caller's first parameter must be a ColorScale, and it is rewrapped with parametersOf so that
 * createGateway also reads it at index 0. Example: get<Converter> with parametersOf(scale) yields
 * a DefaultTabResolver over a DefaultParticipantListBuilder built with scale.
 */
private fun createCoreRepository(scope: FactoryScope, bundle: DependencyModule): Converter {
    return DefaultTabResolver(
        scope.get(
            EpsDataHandler::class,
            null,
            { parametersOf(bundle.elementAt(0, ColorScale::class)) }
        )
    )
}

/**
 * PlaceholderResolver resolves to a fresh StandingsSessionHandler through the binding above; only
 * TablePlayerComponentFactory receives the ColorScale.
 */
private fun createGateway(scope: FactoryScope, bundle: DependencyModule): EpsDataHandler {
    return DefaultParticipantListBuilder(
        scope.get(PlaceholderResolver::class, null, null),
        scope.get(
            TablePlayerComponentFactory::class,
            null,
            { parametersOf(bundle.elementAt(0, ColorScale::class)) }
        )
    )
}

private fun createService(scope: FactoryScope, bundle: DependencyModule): PipelineFactory {
    // Dependencies are resolved in this order; the constructor takes them in a different one.
    val configuration = scope.get<EventPlayersStatsWidgetComponentConfiguration>(EventPlayersStatsWidgetComponentConfiguration::class, null, null)
    val colorScheme = scope.get<ColorScheme>(ColorScheme::class, null, null)
    // Only the data handler gets the ColorScale; the other four dependencies are resolved without
    // parameters.
    val dataHandler = scope.get<EpsDataHandler>(
        EpsDataHandler::class,
        null,
        { parametersOf(bundle.elementAt(0, ColorScale::class)) }
    )
    val componentFactory = scope.get<EpsComponentFactory>(EpsComponentFactory::class, null, null)
    val textStyle = scope.get<EventPlayersStatsTextStyle>(EventPlayersStatsTextStyle::class, null, null)
    return EventPlayersStatsWidgetFactoryImpl(
        configuration,
        colorScheme,
        textStyle,
        componentFactory,
        dataHandler
    )
}

private fun createStatsTracker(scope: FactoryScope, bundle: DependencyModule): Resolver {
    return EventPlayersStatsInteractorImpl(
        scope.get(RepositoryDelegate::class, null, null),
        scope.get(StatsRepositoryDelegate::class, named("ALL_STATS_DI_KEY"), null),
        scope.get(
            PipelineFactory::class,
            null,
            { parametersOf(bundle.elementAt(0, ColorScale::class)) }
        ),
        scope.get(
            Converter::class,
            null,
            { parametersOf(bundle.elementAt(0, ColorScale::class)) }
        )
    )
}
