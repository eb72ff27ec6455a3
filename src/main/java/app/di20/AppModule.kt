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
import app.text2.LocalizedComparator
import datetime.LocalDateFormatter
import datetime.TimeSource
import eventlist2.AppSettings
import eventlist2.ListConfiguration
import eventlist2.SportConfiguration
import eventlist2.SportConfigurationBuilder
import league.SolnoBexStorage
import preferences.PreferenceKeys
import preferences.UserPreferences
import repository.LeagueRepository
import repository.OddsListRepository

// Factories in the root scope; some are additionally bound to an interface type.
val AppModule: iG.a_2 = pG.b_2.b(false, { module: iG.a_2 ->
    val scopeQualifiers = mG.c_2.e
    // Every definition in this module uses this kind, so changing it here changes them all.
    val definitionKind = dG.d_2.Factory

    // Its ComponentFactory argument is the EventComponentFactory that is bound to that type below.
    val resultListMapper = gG.a_2(
        dG.b_2(
            scopeQualifiers.a(),
            ResultListMapper::class,
            null,
            { scope: nG.a_2, _: kG.a_2 ->
                ResultListMapper(
                    scope.c<ListConfiguration>(ListConfiguration::class, null, null),
                    scope.c<SportConfiguration>(SportConfiguration::class, null, null),
                    scope.c<AppSettings>(AppSettings::class, null, null),
                    scope.c<DataMapper>(DataMapper::class, null, null),
                    scope.c<ComponentFactory>(ComponentFactory::class, null, null),
                    scope.c<LocalDateFormatter>(LocalDateFormatter::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.f(resultListMapper)
    jG.a_2.a(dG.e_2(module, resultListMapper), null)

    // Requested as MatchesDependency, this builds an EventListWidgetFactory. The leagues list is
    // read from SolnoBexStorage each time the factory runs.
    val matchesDependency = gG.a_2(
        dG.b_2(
            scopeQualifiers.a(),
            MatchesDependency::class,
            null,
            { scope: nG.a_2, _: kG.a_2 ->
                EventListWidgetFactory(
                    scope.c<SortedEventListRepository>(SortedEventListRepository::class, null, null),
                    scope.c<SolnoBexStorage>(SolnoBexStorage::class, null, null).getLeagues(),
                    scope.c<ResultListFactory>(ResultListFactory::class, null, null),
                    scope.c<SportConfigurationBuilder>(SportConfigurationBuilder::class, null, null),
                    scope.c<OddsListRepository>(OddsListRepository::class, null, null),
                    scope.c<TimeSource>(TimeSource::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.f(matchesDependency)
    // No extra interface binding, so lookups go through MatchesDependency.
    dG.e_2(module, matchesDependency)

    val stageNameResolver = gG.a_2(
        dG.b_2(
            scopeQualifiers.a(),
            StageNameResolver::class,
            null,
            { scope: nG.a_2, _: kG.a_2 ->
                StageNameResolver(
                    scope.c<AppSettings>(AppSettings::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.f(stageNameResolver)
    // Also answers requests for AdvertZoneHandlerFactory, which EventComponentFactory takes as a
    // dependency.
    pG.a_2.a(jG.a_2.a(dG.e_2(module, stageNameResolver), null), AdvertZoneHandlerFactory::class)

    val matchToEventMapper = gG.a_2(
        dG.b_2(
            scopeQualifiers.a(),
            MatchToEventMapper::class,
            null,
            { _: nG.a_2, _: kG.a_2 ->
                MatchToEventMapper()
            },
            definitionKind,
            emptyList()
        )
    )
    module.f(matchToEventMapper)
    // Also bound as EventWinner, the type ResultListMapperFactory asks for.
    pG.a_2.a(jG.a_2.a(dG.e_2(module, matchToEventMapper), null), EventWinner::class)

    val matchResultEventListBuilder = gG.a_2(
        dG.b_2(
            scopeQualifiers.a(),
            MatchResultEventListBuilder::class,
            null,
            { _: nG.a_2, _: kG.a_2 ->
                MatchResultEventListBuilder()
            },
            definitionKind,
            emptyList()
        )
    )
    module.f(matchResultEventListBuilder)
    // Also bound as MatchResultEventListComponentFactory for EventComponentFactory.
    pG.a_2.a(jG.a_2.a(dG.e_2(module, matchResultEventListBuilder), null), MatchResultEventListComponentFactory::class)

    // Two arguments come from interface bindings in this module:
    // MatchResultEventListComponentFactory from MatchResultEventListBuilder, and
    // AdvertZoneHandlerFactory from StageNameResolver.
    val eventComponentFactory = gG.a_2(
        dG.b_2(
            scopeQualifiers.a(),
            EventComponentFactory::class,
            null,
            { scope: nG.a_2, _: kG.a_2 ->
                EventComponentFactory(
                    scope.c<AppSettings>(AppSettings::class, null, null),
                    scope.c<MatchResultEventListComponentFactory>(MatchResultEventListComponentFactory::class, null, null),
                    scope.c<AdvertZoneHandlerFactory>(AdvertZoneHandlerFactory::class, null, null),
                    scope.c<TimeSource>(TimeSource::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.f(eventComponentFactory)
    // Also bound as ComponentFactory, which ResultListMapper and ResultListMapperFactory request.
    pG.a_2.a(jG.a_2.a(dG.e_2(module, eventComponentFactory), null), ComponentFactory::class)

    // The saved sort type and the leagues list are read when the factory runs, so each new
    // instance reflects the preferences at that moment.
    val sortedEventListRepository = gG.a_2(
        dG.b_2(
            scopeQualifiers.a(),
            SortedEventListRepository::class,
            null,
            { scope: nG.a_2, _: kG.a_2 ->
                SortedEventListRepository(
                    scope.c<UserPreferences>(UserPreferences::class, null, null).get(PreferenceKeys.EVENT_LIST_SORT_TYPE),
                    scope.c<SolnoBexStorage>(SolnoBexStorage::class, null, null).getLeagues(),
                    scope.c<LeagueRepository>(LeagueRepository::class, null, null),
                    scope.c<LocalizedComparator>(LocalizedComparator::class, null, null),
                    scope.c<TimeSource>(TimeSource::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.f(sortedEventListRepository)
    // Registered only under its own type, which is how EventListWidgetFactory requests it.
    dG.e_2(module, sortedEventListRepository)

    // EventWinner resolves to MatchToEventMapper and ComponentFactory to EventComponentFactory,
    // both through bindings in this module.
    val resultListMapperFactory = gG.a_2(
        dG.b_2(
            scopeQualifiers.a(),
            ResultListMapperFactory::class,
            null,
            { scope: nG.a_2, _: kG.a_2 ->
                ResultListMapperFactory(
                    scope.c<EventWinner>(EventWinner::class, null, null),
                    scope.c<ComponentFactory>(ComponentFactory::class, null, null),
                    scope.c<AppSettings>(AppSettings::class, null, null),
                    scope.c<LocalDateFormatter>(LocalDateFormatter::class, null, null)
                )
            },
            definitionKind,
            emptyList()
        )
    )
    module.f(resultListMapperFactory)
    // Also bound as ResultListFactory, which EventListWidgetFactory requests.
    pG.a_2.a(jG.a_2.a(dG.e_2(module, resultListMapperFactory), null), ResultListFactory::class)
}, 1, null)
