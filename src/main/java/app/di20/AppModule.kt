/*
 * Registers the Koin definitions behind the event and result lists, all in the root scope and all
 * of factory kind, so every request builds a new object graph. Each definition pairs a
 * BeanDefinition with a FactoryInstanceFactory, and its lambda resolves its constructor arguments
 * through get only when an instance is asked for. indexPrimaryType makes a definition findable by
 * its own class, and bind adds an interface it can also be found by. Those bindings wire the
 * chain: EventListWidgetFactory takes a ResultListMapperFactory as ResultListFactory, which takes
 * a MatchToEventMapper as EventWinner and an EventComponentFactory as ComponentFactory, which
 * takes a MatchResultEventListBuilder and a StageNameResolver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di20

import app.eventlist4.AdvertZoneHandlerFactory
import app.eventlist4.ComponentFactory
import app.eventlist4.EventComponentFactory
import app.eventlist4.EventListWidgetFactory
import app.eventlist4.EventWinner
import app.eventlist4.MatchResultEventListBuilder
import app.eventlist4.MatchResultEventListComponentFactory
import app.eventlist4.MatchToEventMapper
import app.eventlist4.MatchesDependency
import app.eventlist4.ResultListFactory
import app.eventlist4.ResultListMapper
import app.eventlist4.ResultListMapperFactory
import app.eventlist4.SortedEventListRepository
import app.eventlist4.StageNameResolver
import app.state3.DataMapper
import app.sport.model.MatchResult2
import match.TransferParticipant
import app.text2.LocalizedComparator
import datetime.LocalDateFormatter
import clock.TimeSource
import eventlist2.EventListWidgetComponentConfiguration as AppSettings
import eventlist2.ListConfiguration
import eventlist2.EventListWidgetSportConfiguration as SportConfiguration
import eventlist2.SportConfigurationBuilder
import eventlist2.ConfigSportConfigurationBuilder
import eventlist2.eventListComponentConfiguration
import settings.Config
import league.SolnoBexStorage
import app.settings.sort.SortByStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import app.settings.sort.Settings2
import sorting.MatchSortType
import repository.LeagueRepository
import repository.OddsListRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

// Factories in the root scope; some are additionally bound to an interface type.
val AppModule: Module = Module(false).also({ module: Module ->
    val scopeQualifiers = ScopeRegistry
    // Shared by every definition below: Kind.Factory means no instance is kept, so two requests
    // for the same type return two different objects.
    val definitionKind = Kind.Factory

    // Arguments are looked up by class alone; the type arguments of DataMapper are erased, so
    // whatever definition is registered for DataMapper::class without a qualifier is returned and
    // cast.
    val resultListMapper = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifiers.rootScopeQualifier,
            ResultListMapper::class,
            null,
            { _: ParametersHolder ->
                ResultListMapper(
                    get<ListConfiguration>(ListConfiguration::class, null, null),
                    get<SportConfiguration>(SportConfiguration::class, null, null),
                    get<AppSettings>(AppSettings::class, null, null),
                    get<DataMapper<MatchResult2, TransferParticipant>>(DataMapper::class, null, null),
                    get<ComponentFactory>(ComponentFactory::class, null, null),
                    get<LocalDateFormatter>(LocalDateFormatter::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    // Without this index entry get<ResultListMapper>() finds no definition; no bind follows, so
    // ResultListMapper is reachable only by its own class.
    module.indexPrimaryType(resultListMapper)
    // onOptions with null applies no options and just hands back the definition.
    KoinDefinition(module, resultListMapper).onOptions(null)

    // Requested as MatchesDependency, this builds an EventListWidgetFactory. The leagues list is
    // read from SolnoBexStorage each time the factory runs.
    val matchesDependency = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifiers.rootScopeQualifier,
            MatchesDependency::class,
            null,
            { _: ParametersHolder ->
                EventListWidgetFactory(
                    get<SortedEventListRepository>(SortedEventListRepository::class, null, null),
                    get<SolnoBexStorage>(SolnoBexStorage::class, null, null).observeAll(),
                    get<ResultListFactory>(ResultListFactory::class, null, null),
                    get<SportConfigurationBuilder>(SportConfigurationBuilder::class, null, null),
                    get<OddsListRepository>(OddsListRepository::class, null, null),
                    get<TimeSource>(TimeSource::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    // Indexed under MatchesDependency, not EventListWidgetFactory, so only a request for
    // MatchesDependency reaches this lambda.
    module.indexPrimaryType(matchesDependency)
    // No bind follows, so no other type resolves to this EventListWidgetFactory.
    KoinDefinition(module, matchesDependency)

    val stageNameResolver = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifiers.rootScopeQualifier,
            StageNameResolver::class,
            null,
            { _: ParametersHolder ->
                StageNameResolver(
                    get<AppSettings>(AppSettings::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.indexPrimaryType(stageNameResolver)
    // Adds AdvertZoneHandlerFactory as a second key, so EventComponentFactory's request for that
    // type receives a new StageNameResolver.
    KoinDefinition(module, stageNameResolver).onOptions(null).bind(AdvertZoneHandlerFactory::class)

    // MatchToEventMapper and MatchResultEventListBuilder take no arguments, so their lambdas
    // resolve nothing.
    val matchToEventMapper = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifiers.rootScopeQualifier,
            MatchToEventMapper::class,
            null,
            { _: ParametersHolder ->
                MatchToEventMapper()
            },
            definitionKind,
            emptyList()
        )
    )
    module.indexPrimaryType(matchToEventMapper)
    // ResultListMapperFactory's EventWinner request lands here; as with DataMapper, the type
    // arguments play no part in the lookup.
    KoinDefinition(module, matchToEventMapper).onOptions(null).bind(EventWinner::class)

    val matchResultEventListBuilder = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifiers.rootScopeQualifier,
            MatchResultEventListBuilder::class,
            null,
            { _: ParametersHolder ->
                MatchResultEventListBuilder()
            },
            definitionKind,
            emptyList()
        )
    )
    module.indexPrimaryType(matchResultEventListBuilder)
    // Serves the MatchResultEventListComponentFactory argument of EventComponentFactory.
    KoinDefinition(module, matchResultEventListBuilder).onOptions(null).bind(MatchResultEventListComponentFactory::class)

    val eventComponentFactory = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifiers.rootScopeQualifier,
            EventComponentFactory::class,
            null,
            { _: ParametersHolder ->
                EventComponentFactory(
                    get<AppSettings>(AppSettings::class, null, null),
                    get<MatchResultEventListComponentFactory>(MatchResultEventListComponentFactory::class, null, null),
                    get<AdvertZoneHandlerFactory>(AdvertZoneHandlerFactory::class, null, null),
                    get<TimeSource>(TimeSource::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.indexPrimaryType(eventComponentFactory)
    // ResultListMapper and ResultListMapperFactory both ask for ComponentFactory; each gets its
    // own EventComponentFactory, which in turn builds its own builder and StageNameResolver.
    KoinDefinition(module, eventComponentFactory).onOptions(null).bind(ComponentFactory::class)

    // The saved sort type is followed as it changes; the leagues list is observed.
    val sortedEventListRepository = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifiers.rootScopeQualifier,
            SortedEventListRepository::class,
            null,
            { _: ParametersHolder ->
                SortedEventListRepository(
                    // Follows the stored sort setting: its value now, then again on each change.
                    callbackFlow {
                        // SortByStore is created anew on each call and its key mapped by name;
                        // MatchSortType.valueOf throws IllegalArgumentException if that name has
                        // no matching constant.
                        val listener = Settings2.SettingKey.Listener { trySend(MatchSortType.valueOf(SortByStore().sortKey.name)) }
                        listener.onChanged()
                        Settings2.SettingKey.EVENTS_SORT.addListener(listener)
                        // awaitClose keeps the producer open until the collector cancels, then
                        // drops the listener; the flow is cold, so each collector registers a
                        // listener of its own.
                        awaitClose { Settings2.SettingKey.EVENTS_SORT.removeListener(listener) }
                    },
                    get<SolnoBexStorage>(SolnoBexStorage::class, null, null).observeAll(),
                    get<LeagueRepository>(LeagueRepository::class, null, null),
                    get<LocalizedComparator>(LocalizedComparator::class, null, null),
                    get<TimeSource>(TimeSource::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.indexPrimaryType(sortedEventListRepository)
    // Only the primary type is indexed; EventListWidgetFactory asks for SortedEventListRepository
    // by that class.
    KoinDefinition(module, sortedEventListRepository)

    val resultListMapperFactory = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifiers.rootScopeQualifier,
            ResultListMapperFactory::class,
            null,
            { _: ParametersHolder ->
                ResultListMapperFactory(
                    get<EventWinner<MatchResult2, TransferParticipant>>(EventWinner::class, null, null),
                    get<ComponentFactory>(ComponentFactory::class, null, null),
                    get<AppSettings>(AppSettings::class, null, null),
                    get<LocalDateFormatter>(LocalDateFormatter::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.indexPrimaryType(resultListMapperFactory)
    // Bound to ResultListFactory, so EventListWidgetFactory's ResultListFactory argument is a
    // ResultListMapperFactory, not the ResultListMapper defined first.
    KoinDefinition(module, resultListMapperFactory).onOptions(null).bind(ResultListFactory::class)

    // What the definitions above take and no other module gives: the sports' icons, the list's texts
    // in the app's language, and its date formatter (whose members nothing reads yet).
    module.factory<SportConfigurationBuilder> { ConfigSportConfigurationBuilder(get()) }
    // Rebuilt from Config's string resources on every request, so ResultListMapper,
    // StageNameResolver, EventComponentFactory and ResultListMapperFactory each receive a
    // separately built instance.
    module.factory<AppSettings> { get<Config>().stringResources.eventListComponentConfiguration() }
    module.factory<LocalDateFormatter> { object : LocalDateFormatter {} }
})
