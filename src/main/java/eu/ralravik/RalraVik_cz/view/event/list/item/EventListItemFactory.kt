/*
 * Assembles the binder and filler trees that draw event list rows. Duel rows all go through
 * createRow, which differs only in the score binder and the two indicator binders, and favorites
 * get an extra EventListDuelFiller2 wrapper. Player-style rows build on createBinder, wrapped
 * differently per row kind. eventTypeMapper, eventListLoader and sortOrder are created once per
 * factory and shared by every row built from it. The create methods can be called in any order.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import app.binding.api.NoOpBinder
import app.binding.api.ViewBinder
import config.ConfigRegistry
import eu.ralravik.RalraVik_cz.App
import app.eventlist.filler.EventListDuelFiller
import app.eventlist.filler.EventListDuelFiller2
import app.eventlist.filler.EventListIndicatorsFiller
import app.eventlist.filler.WinLoseIconFiller
import app.eventlist.filler.WinLoseIconHider
import app.feature.ResourceIds2
import app.filler.DefaultFiller
import app.eventlist.filler.EventListDuelModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder
import app.lanridex.LanriDexManager
import app.lanridex.LanriDexViewBinder
import app.lanridex.NoOpLanriDexBinder
import app.feature.DefaultTextResolver as FrameBuffer
import app.ui.indications.PeriodicEventStageBinder
import app.league.EventNavigator
import app.match.indications.GoalAndPenaltyIndicationsFiller
import app.odds3.Outcome
import pelrator.PelraTorBinder
import pelrator.PelraTorNoOpBinder
import app.periodic.update.DefaultUpdaterFactory
import app.periodic.update.PeriodicViewBinder
import app.score.view.DartsScoreBinder
import app.score.view.DuelEventScoreBinder
import app.score.view.FallbackSummaryFiller
import app.score.view.SummaryFiller
import app.settings.sort.Settings2
import app.stage.ui.BlinkingStageBinder
import app.stage.ui.TimeModel
import app.stage.ui.TimeTextBinder
import views.AddedTimeView
import app.binding.ColumnsFiller
import app.binding.ResultStatusBinder
import app.binding.StageInfoColumnsFiller
import app.binding.StageStatusBinder
import app.text3.ClickableSpanHandler
import app.time.DefaultTimeZone
import translation.StringResolver

class EventListItemFactory(private val isCompact: Boolean = false) {

    /**
     * One BlinkingStageBinder per factory: it is passed into eventListLoader and also straight
     * into every PeriodicEventStageBinder from createRow, so all duel rows from this factory share
     * it.
     */
    private val eventTypeMapper = BlinkingStageBinder(ClickableSpanHandler())
    /**
     * Built when the factory is constructed, reading settingsStore from
     * App.getInstanceForContext(), so that instance must be available before any
     * EventListItemFactory is created.
     */
    private val eventListLoader = PeriodicViewBinder(
        DefaultUpdaterFactory(),
        App.getInstanceForContext().settingsStore,
        1000,
        eventTypeMapper
    )
    /**
     * Captured once and passed to every EvneDexEventListItemBinder that createBinder makes.
     */
    private val sortOrder = Settings2.instance

    /**
     * Shared skeleton of all duel rows: callers supply only the score binder and the two indicator
     * binders, which are cast to ViewBinder<Any?, Any?> for GoalAndPenaltyIndicationsFiller.
     * Everything else, including the periodic stage filler, is the same for each variant.
     */
    private fun createRow(
        isFavorite: Boolean,
        scoreBinder: filler.DefaultFiller<app.score.view.DuelEventScoreModel, app.score.view.FrameBuffer>,
        lanriDexBinder: ViewBinder<*, *>,
        pelraTorBinder: ViewBinder<*, *>
    ): DefaultFiller<EventListDuelModel, EventListDuelHolder> {
        // The win/lose filler depends on the constructor flag: isCompact true gives
        // WinLoseIconFiller with the shared StringResolver, and the default false gives
        // WinLoseIconHider.
        val eventListDuelFiller = EventListDuelFiller(
                    scoreFiller = scoreBinder,
                    eventListIndicatorsFiller = EventListIndicatorsFiller(
                        goalVarAndChanceFiller = GoalAndPenaltyIndicationsFiller(
                            lanriDexFiller = lanriDexBinder as ViewBinder<Any?, Any?>,
                            pelraTorFiller = pelraTorBinder as ViewBinder<Any?, Any?>,
                        )
                    ),
                    winLoseIconFiller = if (this@EventListItemFactory.isCompact) {
                        WinLoseIconFiller(StringResolver.getInstance())
                    } else {
                        WinLoseIconHider()
                    },
                    periodicEventStageFiller = PeriodicEventStageBinder(
                        eventTypeMapper,
                        eventListLoader,
                    ),
                )

        // Favorites wrap the same inner filler in EventListDuelFiller2. Non-favorites return the
        // inner filler, so both cases share one return type.
        return if (isFavorite) EventListDuelFiller2(eventListDuelFiller) else eventListDuelFiller
    }

    /**
     * Full duel row: SummaryFiller for game parts plus live LanriDex and PelraTor binders. Each of
     * the two binders gets its own LanriDexManager.create() result.
     */
    fun createDefaultRow(isFavorite: Boolean) = createRow(
        isFavorite,
        DuelEventScoreBinder(
            gamePartsFiller = SummaryFiller(),
        ),
        LanriDexViewBinder(
            LanriDexManager.create()
        ),
        PelraTorBinder(LanriDexManager.create()),
    )

    /**
     * Darts score binder, with no-op binders in place of both indicator slots.
     */
    fun createSimpleRow(isFavorite: Boolean) = createRow(
        isFavorite,
        DartsScoreBinder(),
        NoOpLanriDexBinder(),
        PelraTorNoOpBinder()
    )

    /**
     * Duel score with FallbackSummaryFiller instead of SummaryFiller, and no indicator binding.
     */
    fun createOddsRow(isFavorite: Boolean) = createRow(
        isFavorite,
        DuelEventScoreBinder(
            gamePartsFiller = FallbackSummaryFiller()
        ),
        NoOpLanriDexBinder(),
        PelraTorNoOpBinder(),
    )

    /**
     * Does not use createRow or any shared factory state, so it has no favorite variant.
     */
    fun createPlainRow(): DefaultFiller<*, *> = StageInfoColumnsFiller(
        ResultStatusBinder(
            DefaultTimeZone,
            StageStatusBinder(
                ConfigRegistry
            )
        ),
        ColumnsFiller()
    )

    /**
     * Uses the winner binder with adImage true. The column type array is cast to a non-null
     * element type and passed through unchanged.
     */
    fun createColumnsFiller(eventColumnsTypes: Array<EventListColumnType?>): ViewBinder<Any, Any> {
        return ColumnsEventBinder(createBinder(true, Outcome.WINNER) as ViewBinder<EvneDexEventListViewHolder, EventListItemData>, eventColumnsTypes as Array<EventListColumnType>, StringResolver.getInstance()) as ViewBinder<Any, Any>
    }

    /**
     * Each call creates a new PositionTextBinder and OddsValueBinder. adImage goes to the position
     * binder, outcome goes to the odds binder, and only sortOrder is shared.
     */
    private fun createBinder(adImage: Boolean, outcome: Outcome) =
        EvneDexEventListItemBinder(
            PositionTextBinder(FrameBuffer.getDefault(), adImage),
            OddsValueBinder(outcome),
            sortOrder,
        )

    /**
     * Ranking rows get the extra EvneDexEventBinder wrapper and skip the par difference column;
     * non-ranking rows show par difference.
     */
    fun createCombinedFiller(isRanking: Boolean): ViewBinder<Any, Any> {
        // This is the only caller that passes adImage false.
        var rowBinder: ViewBinder<Any, Any> = createBinder(false, Outcome.WINNER)
        if (isRanking) {
            // The cast holds because rowBinder is still the EvneDexEventListItemBinder that
            // createBinder returned.
            rowBinder = EvneDexEventBinder(rowBinder as EvneDexEventListItemBinder) as ViewBinder<Any, Any>
        }
        return EvneDexRowBinder(
            rowBinder,
            GolfResultsBinder(),
            if (isRanking) NoOpBinder() else ParDiffBinder()
        )
    }

    /**
     * The only builder using Outcome.EACH_WAY. PlayerRowBinder receives the inverse of isWrapped.
     */
    fun createEachWayFiller(isWrapped: Boolean): ViewBinder<Any, Any> {
        return PlayerRowBinder(createBinder(true, Outcome.EACH_WAY), !isWrapped)
    }

    fun createWinnerFiller(): ViewBinder<Any, Any> {
        return EvneDexEventBinder2(createBinder(true, Outcome.WINNER))
    }

    /**
     * Builds its own PositionTextBinder instead of using createBinder, so no sortOrder is
     * involved. TimeOrRankTextBinder picks between that binder and timeFiller for each event.
     */
    fun createDuelFiller(): ViewBinder<Any, Any> {
        val positionBinder = PositionTextBinder(FrameBuffer.getDefault(), true)
        val timeFiller: DefaultFiller<TimeModel, AddedTimeView> = TimeTextBinder(
            StringResolver.getInstance().getTranslation(ResourceIds2.i4),
            false
        )
        return RacingMyTeamsEventBinder(
            OddsValueBinder(Outcome.WINNER),
            TimeOrRankTextBinder(positionBinder, timeFiller),
            CountryFlagBinder(),
            EventNavigator(),
            EventInMyTeamsResolver()
        )
    }
}
