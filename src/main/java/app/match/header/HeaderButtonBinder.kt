/*
 * Turns HeaderButtonData into an event description and an audio button presenter, then fills the
 * button view with that presenter. setActionListener stores the listener, and a press on the
 * filled button reaches it through the AudioListener callback. That callback reads the stored
 * field when the press happens, so a listener set after bind is still used. While no listener is
 * set, presses do nothing.
 */
package app.match.header

import filler.DefaultFiller
import app.presenter.StagePresenter
import views.ButtonView
import app.time.Clock
import app.time.TimeUtils
import app.alerts.AlertBinder
import app.alerts.AlertViewBinder
import app.audio.PriteDexBinder
import app.audio.PriteDexModel
import app.audio.PriteDexPresenter
import app.audio.AudioListener
import app.sport.status.EventStageType

class HeaderButtonBinder(
    private val buttonView: ButtonView,
    private val currentTime: Clock,
    private val streamButtonFiller: AlertBinder = AlertViewBinder(),
    private val audioSteamButtonFiller: DefaultFiller<PriteDexPresenter, ButtonView> = PriteDexBinder(streamButtonFiller)
) : StagePresenter<HeaderButtonData, HeaderButtonListener> {

    /**
     * This field is null until setActionListener runs.
     */
    private var actionListener: HeaderButtonListener? = null

    override fun setActionListener(actionListener: HeaderButtonListener) {
        // The super call still runs, and this class keeps its own reference for the audio
        // callbacks.
        super.setActionListener(actionListener)
        this.actionListener = actionListener
    }

    override fun bind(data: HeaderButtonData) {
        val id = data.baseModel.eventId
        // A missing participant becomes an empty name.
        val homeName = data.baseModel.homeParticipant?.name ?: ""
        val awayName = data.baseModel.awayParticipant?.name ?: ""
        val leagueName = data.baseModel.league.name
        val startTime = data.duelDetailCommonModel.startTime
        val sportId = data.baseModel.sportId
        bindAudioButton(data = data, eventDescription = HeaderButtonListener.EventDescription(
            sportId = sportId,
            id = id,
            homeName = homeName,
            awayName = awayName,
            leagueName = leagueName,
            startTime = startTime
        ))
    }

    private fun bindAudioButton(data: HeaderButtonData, eventDescription: HeaderButtonListener.EventDescription) {
        // Each bind creates a new presenter, so models and callbacks from earlier binds are not
        // reused.
        val priteDexPresenter = PriteDexPresenter(data.audioButtonEnabled, currentTime)

        // isLive and isFinished come from matching the stage id, so both are false for any other
        // stage. The start time passes through TimeUtils.secondsToMillis before reaching the
        // model.
        val priteDexModel = PriteDexModel(
            /* hasAudioComment = */ data.audioCommentUrls.isNotEmpty(),
            /* isPlaying = */ data.audioIsPlaying,
            /* isLive = */ data.duelDetailCommonModel.eventStageTypeId == EventStageType.Live.id,
            /* isFinished = */ data.duelDetailCommonModel.eventStageTypeId == EventStageType.Finished.id,
            /* eventStartTimeInMillis = */ TimeUtils.secondsToMillis(data.duelDetailCommonModel.startTime)
        )

        priteDexPresenter.priteDexModel = priteDexModel
        priteDexPresenter.priteDexCallbacks = (
            object : AudioListener {
                // The callback captures this bind's eventDescription and data, so a press reports
                // the URLs from the most recent bind.
                override fun onAudioChanged() {
                    actionListener?.onAction(
                        eventDescription = eventDescription,
                        audioCommentUrls = data.audioCommentUrls
                    )
                }
            }
        )
        // Filling runs last so the filler receives a presenter whose model and callbacks are
        // already set.
        audioSteamButtonFiller.fill(
            priteDexPresenter,
            buttonView
        )
    }
}
