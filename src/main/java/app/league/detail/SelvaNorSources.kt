/*
 * Gives one shared, lazily built instance of each data source whose factory is passed to the
 * constructor, so every reader of the same property gets the same object. Most properties just
 * invoke the matching factory on first read through a companion helper. The two stream properties
 * are built differently. Each asks updatableDataStreamFactory to combine a fresh call of
 * eventsUpdatableFetcherFactory with the matching update action, an identity key mapping and a
 * DefaultUpdateMerger. Reading fixturesStream or resultsStream therefore also builds
 * fixturesUpdate or resultsUpdate, and the stream shares that one update instance with any other
 * reader of the property.
 */
package app.league.detail

import app.datastream.DataSourceFactory
import app.datastream.DataStreamController
import app.datastream.FetchAction
import app.datastream.Runner as UpdatableFetcher
import app.draw.EventKey
import app.eventlist6.EventListModel as EventData
import league.detail.DefaultUpdateMerger
import league.detail.SelvaNorEventsModel as EventsData
import league.detail.SelvaNorHeaderModel as HeaderData
import store.DataSource

class SelvaNorSources @JvmOverloads constructor(
    headerFactory: () -> DataSource<SelvaNorKey, HeaderData>,
    eventsUpdatableFetcherFactory: () -> UpdatableFetcher,
    fixturesFactory: () -> DataSource<SelvaNorKey, EventsData>,
    fixturesUpdateFetcherFactory: () -> FetchAction,
    fixturesSingleEventFetcherFactory: () -> DataSource<EventKey, EventData>,
    resultsFactory: () -> DataSource<SelvaNorKey, EventsData>,
    resultsUpdateFetcherFactory: () -> FetchAction,
    resultsSingleEventFetcherFactory: () -> DataSource<EventKey, EventData>,
    fixturesPrematchOddsFetcherFactory: () -> DataSource<SelvaNorKey, PrematchOdds?>,
    resultsPrematchOddsFetcherFactory: () -> DataSource<SelvaNorKey, PrematchOdds?>,
    singleEventPrematchOddsFetcherFactory: () -> DataSource<EventKey, PrematchOdds?>,
    updatableDataStreamFactory: DataSourceFactory = DataStreamController
) {
    /**
     * Helpers that take the factories as arguments, so the lazy initializers below stay one-line
     * calls; they keep no state of their own.
     */
    private companion object {
        fun createHeader(
            headerFactory: () -> DataSource<SelvaNorKey, HeaderData>
        ) = headerFactory.invoke()

        fun createFixtures(
            fixturesFactory: () -> DataSource<SelvaNorKey, EventsData>
        ) = fixturesFactory.invoke()

        fun createFixturesUpdate(
            fixturesUpdateFetcherFactory: () -> FetchAction
        ) = fixturesUpdateFetcherFactory.invoke()

        /**
         * Passes this class's own fixturesUpdate rather than calling fixturesUpdateFetcherFactory
         * again, so the stream and the public property use the same FetchAction.
         */
        fun createFixturesStream(
            updatableDataStreamFactory: DataSourceFactory,
            eventsUpdatableFetcherFactory: () -> UpdatableFetcher,
            sources: SelvaNorSources
        ) = updatableDataStreamFactory.createDataSource<SelvaNorKey, EventsData>(
            eventsUpdatableFetcherFactory.invoke(),
            sources.fixturesUpdate,
            ::fixturesKeyIdentity,
            DefaultUpdateMerger()
        )

        /**
         * Returns the key as given, so the stream sees every field, eTag included, exactly as the
         * caller passed it.
         */
        fun fixturesKeyIdentity(key: SelvaNorKey): SelvaNorKey {
            return key
        }

        fun createFixturesSingleEvent(
            fixturesSingleEventFetcherFactory: () -> DataSource<EventKey, EventData>
        ) = fixturesSingleEventFetcherFactory.invoke()

        fun createResults(
            resultsFactory: () -> DataSource<SelvaNorKey, EventsData>
        ) = resultsFactory.invoke()

        fun createResultsUpdate(
            resultsUpdateFetcherFactory: () -> FetchAction
        ) = resultsUpdateFetcherFactory.invoke()

        /**
         * Mirrors createFixturesStream but is wired to resultsUpdate; it calls
         * eventsUpdatableFetcherFactory again, so the results stream gets its own invocation of
         * that shared factory.
         */
        fun createResultsStream(
            updatableDataStreamFactory: DataSourceFactory,
            eventsUpdatableFetcherFactory: () -> UpdatableFetcher,
            sources: SelvaNorSources
        ) = updatableDataStreamFactory.createDataSource<SelvaNorKey, EventsData>(
            eventsUpdatableFetcherFactory.invoke(),
            sources.resultsUpdate,
            ::resultsKeyIdentity,
            DefaultUpdateMerger()
        )

        fun resultsKeyIdentity(key: SelvaNorKey): SelvaNorKey {
            return key
        }

        fun createResultsSingleEvent(
            resultsSingleEventFetcherFactory: () -> DataSource<EventKey, EventData>
        ) = resultsSingleEventFetcherFactory.invoke()

        fun createFixturesPrematchOdds(
            fixturesPrematchOddsFetcherFactory: () -> DataSource<SelvaNorKey, PrematchOdds?>
        ) = fixturesPrematchOddsFetcherFactory.invoke()

        fun createResultsPrematchOdds(
            resultsPrematchOddsFetcherFactory: () -> DataSource<SelvaNorKey, PrematchOdds?>
        ) = resultsPrematchOddsFetcherFactory.invoke()

        fun createSingleEventPrematchOdds(
            singleEventPrematchOddsFetcherFactory: () -> DataSource<EventKey, PrematchOdds?>
        ) = singleEventPrematchOddsFetcherFactory.invoke()
    }

    /**
     * Built on first read; the lazy delegate gives a single instance per SelvaNorSources.
     */
    val header by lazy { createHeader(headerFactory) }

    /**
     * Independent of fixturesStream: this is the plain source from fixturesFactory, not the merged
     * stream.
     */
    val fixtures by lazy {
        createFixtures(fixturesFactory)
    }

    val fixturesUpdate by lazy {
        createFixturesUpdate(fixturesUpdateFetcherFactory)
    }

    /**
     * Passes this so the helper can read fixturesUpdate; that read builds fixturesUpdate first if
     * nothing has read it yet.
     */
    val fixturesStream by lazy {
        createFixturesStream(updatableDataStreamFactory, eventsUpdatableFetcherFactory, this)
    }

    val fixturesSingleEvent by lazy {
        createFixturesSingleEvent(fixturesSingleEventFetcherFactory)
    }

    val results by lazy {
        createResults(resultsFactory)
    }

    val resultsUpdate by lazy {
        createResultsUpdate(resultsUpdateFetcherFactory)
    }

    /**
     * Same as fixturesStream, but reading this also builds resultsUpdate.
     */
    val resultsStream by lazy {
        createResultsStream(updatableDataStreamFactory, eventsUpdatableFetcherFactory, this)
    }

    val resultsSingleEvent by lazy {
        createResultsSingleEvent(resultsSingleEventFetcherFactory)
    }

    /**
     * The three odds sources are declared with PrematchOdds? as the value type, so callers must
     * handle null odds.
     */
    val fixturesPrematchOdds by lazy {
        createFixturesPrematchOdds(fixturesPrematchOddsFetcherFactory)
    }

    val resultsPrematchOdds by lazy {
        createResultsPrematchOdds(resultsPrematchOddsFetcherFactory)
    }

    val singleEventPrematchOdds by lazy {
        createSingleEventPrematchOdds(singleEventPrematchOddsFetcherFactory)
    }
}
