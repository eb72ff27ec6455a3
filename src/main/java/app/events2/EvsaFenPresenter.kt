/*
 * Decides whether an event's odds section should show by merging a cached odds stream with an
 * optional live odds feed into one view state. The init block reads the event identifiers from
 * saved state, derives the store keys and a state key, and builds the feed source last because it
 * needs that key. observeState combines the two boolean streams into a JallaNixModel result or
 * null, then applies mapDataOrDefault with the state manager's state and the view-state factory.
 * Incoming events reach the state manager through handleEvent and dispatchEvent.
 */
package app.events2

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.draw.PreMatchOddsKey
import app.zenrolin.BookmakerChooser
import app.zenrolin.BookmakerNameResolver
import app.zenrolin.BookmakerOddsRefresher
import app.zenrolin.ZenroLinRefresher
import app.zenrolin.ZenroLinSource
import app.zenrolin.OddsTeamSideMapper
import app.mapper4.ParticipantBetFetcher.Key as ParticipantKey
import app.netstate.NetworkStateManager
import app.odds2.BettingTypes
import app.odds2.hasItemsAndOptions
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.mp.KoinPlatformTools
import store.StoreRequest
import text.IdFormatter.suffixOf as tagSuffix
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapDataOrDefault

open class EvsaFenPresenter(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val config: Configuration?,
    stateManagerFactory: (CoroutineScope) -> ViewEvents,
    private val viewStateFactory: JallaNixProvider,
    networkStateLockTagFactory: (String) -> String?,
    zenroLinFeedProviderFactory: (EventKey?, String) -> ZenroLinSource?,
    private val placementType: AffIdResult,
) : ScopedViewModel(),
    ViewStateProvider {
    private val eventId: String
    private val sportId: Int
    private val eventParticipantId: String?
    private val stageId: String?
    private val eventKey: PreMatchOddsKey
    private val participantKey: ParticipantKey
    private val participantIdMissing: Boolean
    /**
     * Non-null only when eventParticipantId is null, so the feed factory is asked for a source
     * only for events without a participant.
     */
    private val missingParticipantEventKey: EventKey?
    private val oddsFeedProvider: ZenroLinSource?
    private val stateManager: ViewEvents
    final override val stateKey: String

    data class Configuration(
        val jallaNixType: JallaNixType,
        val jallaNixText: String?,
        val jallaNixTitles: List<String>?,
        val jallaNixBody: String?,
        val jallaNixUrl: String?,
        val mainBookmakerIds: List<String>,
        val oddsEnabled: Boolean,
        val odds2WidgetEnabled: Boolean,
        val zenroLinOverFsdsEnabled: Boolean
    )

    init {
        /**
         * eventId and sportId are required: the casts fail if the saved values are absent or of
         * another type.
         */
        this.eventId = saveStateWrapper.get("eventId") as String
        /**
         * Any Number is accepted, so a saved Long 5 becomes the Int 5.
         */
        this.sportId = (saveStateWrapper.get("sportId") as Number).toInt()
        this.eventParticipantId = saveStateWrapper.getOrNull("eventParticipantId") as String?
        this.stageId = saveStateWrapper.getOrNull("stageId") as String?
        this.eventKey = PreMatchOddsKey(this.sportId, this.eventId, this.eventParticipantId)
        this.participantKey = ParticipantKey(this.eventId, this.eventParticipantId)
        this.participantIdMissing = this.eventParticipantId == null
        this.missingParticipantEventKey =
            EventKey(this.eventId).takeIf { this.participantIdMissing }
        /**
         * Built from this view model's own coroutineScope, so its work is tied to that scope.
         */
        this.stateManager = stateManagerFactory(this.coroutineScope)
        // Falls back to a tag built from the class name and the event identifiers
        this.stateKey = networkStateLockTagFactory(this.eventId)
            ?: (this::class.simpleName + "-" + this.eventId + tagSuffix(this.eventParticipantId) + tagSuffix(this.stageId))
        /**
         * Must run after stateKey is assigned, because the key is passed on as the feed's lock
         * tag.
         */
        this.oddsFeedProvider = zenroLinFeedProviderFactory(this.missingParticipantEventKey, this.stateKey)
    }

    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        config: Configuration?,
        networkStateLockTagFactory: (String) -> String? = { null },
        placementType: AffIdResult,
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        config,
        { _ -> RefreshViewModel { } },
        KoinPlatformTools.defaultContext().get().get(),
        networkStateLockTagFactory,
        { eventKey, networkStateLockTag ->
            if (eventKey == null) {
                // No event key means a participant id was present, so no feed is created.
                null
            } else {
                val chooser = BookmakerChooser(config?.mainBookmakerIds ?: emptyList())
                val nameResolver = BookmakerNameResolver(chooser, config?.oddsEnabled ?: false)
                // Only an explicit true picks ZenroLinRefresher; a null config or false falls back
                // to BookmakerOddsRefresher.
                if (config?.zenroLinOverFsdsEnabled == true) {
                    ZenroLinRefresher(
                        eventKey,
                        networkStateLockTag,
                        repositoryProvider,
                        OddsTeamSideMapper()
                    )
                } else {
                    BookmakerOddsRefresher(eventKey, networkStateLockTag, nameResolver, repositoryProvider)
                }
            }
        },
        placementType,
    )

    override fun handleEvent(event: Any) {
        // The cast throws for any event that is not a RefreshEvent.
        dispatchEvent(event as RefreshEvent)
    }

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<Any?> {
        // combine emits only after both streams have emitted once, then again on each change of
        // either.
        return buildEventFlow().combine(buildOddsFeedFlow()) { hasOdds, hasZenroLin ->
            when {
                // Known store data decides, with the feed able to turn it on: store false and feed
                // true gives a model with hasOdds true, while both false gives false.
                hasOdds != null -> createViewState(hasOdds || hasZenroLin)
                // While the store has no data (null), a true feed alone shows odds, but only for
                // events without a participant; otherwise null is emitted and mapDataOrDefault
                // handles it.
                this.participantIdMissing && hasZenroLin -> createViewState(hasZenroLin)
                else -> null
            }
        }.mapDataOrDefault(this.stateManager.state, this.viewStateFactory)
    }

    open fun dispatchEvent(event: RefreshEvent) {
        this.stateManager.onEvent(event)
    }


    private fun buildEventFlow(): Flow<Boolean?> {
        // A missing config or a disabled odds2 widget reads the duel store keyed by sport, event
        // and participant; otherwise the betting-type menu keyed by event and participant is used.
        if (this.config == null || !this.config.odds2WidgetEnabled) {
            // refresh = false asks for cached data without forcing a new fetch; a result without
            // data maps to null, meaning not yet known.
            return this.repositoryProvider.getDuelStore().preMatchOdds
                .stream(StoreRequest.Cached(this.eventKey, refresh = false))
                .map { result ->
                    result.dataOrNull?.hasOdds()
                }
        }
        return this.repositoryProvider.getEventDetailStore().odds2PrematchBettingTypeMenu
            .stream(StoreRequest.Cached(this.participantKey, refresh = false))
            .map { result ->
                result.dataOrNull?.let(BettingTypes::hasItemsAndOptions)
            }
    }

    private fun buildOddsFeedFlow(): Flow<Boolean> {
        // A constant false keeps combine emitting when no feed exists.
        return this.oddsFeedProvider?.oddsFlow() ?: flowOf(false)
    }


    /**
     * Every model is reported as coming from the source of truth, whichever stream supplied it.
     */
    private fun createViewState(hasOdds: Boolean): LoadResult.Data<JallaNixModel> {
        return LoadResult.Data(
            JallaNixModel(hasOdds, this.config, this.placementType, this.participantIdMissing),
            FetchSource.SourceOfTruth
        )
    }

}
