/*
 * Resolves every view of a duel event row once, when the holder is built, and groups the views
 * into feature holders that the fillers read. Views declared nullable or read with ?. may be
 * missing from a layout, and their holders then get null. Names, current results and the event
 * stage view are required. Some views are shared between holders, so different fillers write to
 * the same TextViews.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.event.list.item.DuelOddsEventsRowViewHolder
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder
import app.feature.ViewIds
import app.ui.EventHeaderBinder
import app.highlight.MatchRowViewHolder
import score.ScoreHolder
import app.stage.ui.ServiceViewHolder
import app.stage.ui.TimeViewHolder as StageTimeViewHolder
import ui.view.asImageViewAdapter
import ui.view.asTextViewAdapter
import ui.view.asViewAdapter

class EventListDuelHolder(var root: View) {
    val mgIconOrDateHolder: MgIconOrDateHolder
    val eventViewHolder: EventHeaderBinder.HeaderViewHolder
    val periodicEventStageHolder: PeriodicEventStageHolder
    val serviceHolder: ServiceViewHolder
    val stageTimeViewHolder: StageTimeViewHolder
    val scoreHolder: ScoreHolder
    val participantImageHome: ImageLoaderView?
    val participantImageAway: ImageLoaderView?
    val eventListIndicatorsHolder: EventListIndicatorsHolder
    val audioAndPreviewIconHolder: AudioAndPreviewIconHolder
    val eventExtraRowHolder: EventExtraRowHolder
    val highlighterHolder: MatchRowViewHolder
    val winLoseIconHolder: WinLoseIconHolder
    val oddsHolder: DuelOddsEventsRowViewHolder

    init {
        val home: TextView = root.findViewById(ViewIds.homeName)
        val away: TextView = root.findViewById(ViewIds.awayName)
        // Nullable because some layouts have no stage time view. In that case StageTimeViewHolder
        // receives null.
        val stageTimeView: TextView? = root.findViewById(ViewIds.stageTime)
        val homeResultFinal: TextView = root.findViewById(ViewIds.homeResultCurrent)
        val awayResultFinal = root.findViewById<TextView>(ViewIds.awayResultCurrent)
        val iconService1: ImageView? = root.findViewById(ViewIds.serviceHome)
        val iconService2: ImageView? = root.findViewById(ViewIds.serviceAway)
        val deleteIcon: TextView = root.findViewById(ViewIds.eventStage)
        val resultRootView = root.findViewById<View>(ViewIds.resultRoot)
        val extraMargin: View? = root.findViewById(ViewIds.extraMargin)
        mgIconOrDateHolder = MgIconOrDateHolder(root)
        // HeaderViewHolder is filled field by field after creation, reusing the name and current
        // result views.
        eventViewHolder = EventHeaderBinder.HeaderViewHolder()
        eventViewHolder.homeName = home
        eventViewHolder.awayName = away
        eventViewHolder.homeResultCurrent = homeResultFinal
        eventViewHolder.awayResultCurrent = awayResultFinal
        eventViewHolder.resultRoot = resultRootView
        // The view under ViewIds.eventStage is adapted as the text target of the periodic stage
        // display.
        periodicEventStageHolder = PeriodicEventStageHolder(deleteIcon.asTextViewAdapter())
        // Service icons and the extra margin are optional. Each missing view becomes a null
        // adapter instead of failing.
        serviceHolder = ServiceViewHolder(
            iconService1?.asImageViewAdapter(),
            iconService2?.asImageViewAdapter(),
            extraMargin?.asViewAdapter()
        )
        stageTimeViewHolder = StageTimeViewHolder(
            stageTimeView?.asTextViewAdapter()
        )
        // All five score views are optional and are adapted only if found.
        scoreHolder = ScoreHolder(
            root.findViewById<TextView>(ViewIds.homeResultPrimary)?.asTextViewAdapter(),
            root.findViewById<TextView>(ViewIds.awayResultPrimary)?.asTextViewAdapter(),
            root.findViewById<TextView>(ViewIds.homeResultSecondary)?.asTextViewAdapter(),
            root.findViewById<TextView>(ViewIds.awayResultSecondary)?.asTextViewAdapter(),
            root.findViewById<View>(ViewIds.scoreLayout)?.asViewAdapter()
        )
        participantImageHome = root.findViewById(ViewIds.participantImageHome)
        participantImageAway = root.findViewById(ViewIds.participantImageAway)
        eventListIndicatorsHolder = EventListIndicatorsHolder(root)
        audioAndPreviewIconHolder = AudioAndPreviewIconHolder(root)
        eventExtraRowHolder = EventExtraRowHolder(root)
        // Receives the same home, away and current result views as eventViewHolder, so header
        // binding and highlighting act on shared views.
        highlighterHolder = MatchRowViewHolder(root, home, away, homeResultFinal, awayResultFinal)
        winLoseIconHolder = WinLoseIconHolder(root)
        // The odds layout and the three odd views are assigned in apply, after the holder is
        // constructed.
        oddsHolder = DuelOddsEventsRowViewHolder().apply {
            oddsLayout = root.findViewById(ViewIds.oddsLayout)
            odd1 = root.findViewById(ViewIds.odd1)
            oddX = root.findViewById(ViewIds.oddX)
            odd2 = root.findViewById(ViewIds.odd2)
        }
    }
}
