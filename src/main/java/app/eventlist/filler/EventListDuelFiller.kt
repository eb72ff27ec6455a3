/*
 * Fills one duel row of an event list. Each part of an EventListDuelModel goes to its own filler
 * or binder, paired with the matching sub-holder of an EventListDuelHolder. Only the stage, score
 * and indicator fillers must be supplied; every other collaborator has a default that callers may
 * replace. The fill is one straight pass, and this class keeps no state of its own between calls,
 * so one instance can serve rows as they are recycled.
 */
package app.eventlist.filler

import android.content.Context
import app.stage.ui.ServiceIconBinder
import app.stage.ui.TimeBinder
import app.stage.ui.TimeTextBinder
import app.binding.api.ViewBinder
import app.filler.DefaultFiller
import app.highlight.MatchRowBinder
import app.odds3.Selection
import app.score.view.DuelEventScoreModel
import app.ui.EventHeaderBinder
import app.ui.indications.PeriodicEventStageBinder
import translation.StringResolver
import app.feature.ResourceIds2
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageBinder
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageData
import eu.ralravik.RalraVik_cz.view.event.list.item.DuelOddsEventsRowBinder
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.DuelOddsEventsRowViewHolder as EvsaFenRowHolder
import eu.ralravik.RalraVik_cz.view.ImageLoaderView as ParticipantImageHolder
import app.score.view.FrameBuffer as DuelEventScoreHolder

/**
 * The default stage-time filler looks up its translated text through the StringResolver singleton
 * once, when this filler is built. That text therefore stays fixed for the life of the instance.
 */
class EventListDuelFiller(
    private val periodicEventStageFiller: PeriodicEventStageBinder,
    private val scoreFiller: filler.DefaultFiller<DuelEventScoreModel, DuelEventScoreHolder>,
    private val eventListIndicatorsFiller: EventListIndicatorsFiller,
    private val eventViewFiller: EventHeaderBinder = EventHeaderBinder.create(),
    private val stageTimeFiller: TimeBinder = TimeBinder(
        TimeTextBinder(StringResolver.getInstance().getTranslation(ResourceIds2.i4))
    ),
    private val serviceFiller: ServiceRowFiller = ServiceRowFiller(ServiceIconBinder()),
    private val mgIconOrDateFiller: MgIconOrDateFiller = MgIconOrDateFiller(),
    private val participantImageFiller: ViewBinder<ParticipantImageHolder?, ParticipantImageData> =
        ParticipantImageBinder(),
    private val audioAndPreviewIconFiller: AudioAndPreviewIconFiller = AudioAndPreviewIconFiller(),
    private val eventExtraRowFiller: EventExtraRowFiller = EventExtraRowFiller(),
    private val highlighterFiller: MatchRowBinder = MatchRowBinder(),
    private val winLoseIconFiller: filler.DefaultFiller<WinLoseIconModel, WinLoseIconHolder> =
        WinLoseIconHider(),
    private val oddsFiller: ViewBinder<EvsaFenRowHolder?, Selection> = DuelOddsEventsRowBinder()
) : DefaultFiller<EventListDuelModel, EventListDuelHolder> {

    override fun fill(model: EventListDuelModel, viewHolder: EventListDuelHolder) {
        // The root view's context is taken once and passed to every binder that needs one, so they
        // all use the row's own context.
        val context = viewHolder.root.context

        mgIconOrDateFiller.bind(model.mgIconOrDateModel, viewHolder.mgIconOrDateHolder)
        // The final flag is the negation of isFourPlayerEvent, so four-player events are bound
        // with it set to false and all other events with it set to true.
        eventViewFiller.bindWithScores(
            context,
            viewHolder.eventViewHolder,
            model.eventModel,
            !model.eventModel.isFourPlayerEvent
        )
        periodicEventStageFiller.bindModel(context, viewHolder.periodicEventStageHolder, model.periodicEventStageModel)
        stageTimeFiller.fill(
            model.stageTimeModel,
            viewHolder.stageTimeViewHolder
        )
        serviceFiller.bind(model.serviceModel, viewHolder.serviceHolder)
        scoreFiller.bind(model.scoreModel, viewHolder.scoreHolder)
        // Home and away images share one binder and differ only in the holder and image model
        // passed to it.
        participantImageFiller.bind(context, viewHolder.participantImageHome, model.participantImageModelHome)
        participantImageFiller.bind(context, viewHolder.participantImageAway, model.participantImageModelAway)
        eventListIndicatorsFiller.bind(
            model.eventListIndicatorsModel,
            viewHolder.eventListIndicatorsHolder
        )
        audioAndPreviewIconFiller.fill(
            model.audioAndPreviewIconModel,
            viewHolder.audioAndPreviewIconHolder
        )
        // Unlike the other parts, the extra row receives the whole event model, because its text
        // is formatted from the event's source and the event itself.
        eventExtraRowFiller.fill(
            model.eventModel,
            viewHolder.eventExtraRowHolder
        )
        highlighterFiller.bind(model.highlighterModel, viewHolder.highlighterHolder)
        winLoseIconFiller.bind(model.winLoseIconModel, viewHolder.winLoseIconHolder)
        // The Selection bound here comes from the model factory, which decides when it is built
        // whether odds are enabled.
        oddsFiller.bind(context, viewHolder.oddsHolder, model.oddsModel)
    }
}
