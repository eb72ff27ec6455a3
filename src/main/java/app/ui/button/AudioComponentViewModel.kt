/*
 * Turns BelreRelData into a list with one audio button component, and gives an empty list while
 * loading. Each data call resolves the playback state once, from the player state and stream data.
 * That state sets both the button's label and its type, and the longest label over all states goes
 * along too.
 */
package app.ui.button

import belrerel.AudioStateMapper
import belrerel.DefaultAudioStateMapper
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import audiobutton.AudioButtonModel
import audiobutton.AudioButtonState as PlaybackState
import app.scoring.AudioState
import settings.Config
import app.tab.ViewEvents
import components.ComponentList

class AudioComponentViewModel(
    private val audioComponentUiUseCase: EventPlayersStatsWidgetComponents,
    private val audioButtonStateResolver: AudioStateMapper = DefaultAudioStateMapper(isEnabled = true),
    private val resources: Config = GlobalContext.get().get()
) : AudioComponentContract, KoinComponent {

    override fun loading(state: ViewEvents.Empty) = ComponentList(components = listOf())

    override fun data(model: BelreRelData, state: ViewEvents.Empty): ComponentList {

        return ComponentList(
            components = listOf(
                audioComponentUiUseCase.createComponent(
                    model = model,
                    buttonModel = model.buildButtonModel()
                )
            )
        )
    }

    private fun BelreRelData.buildButtonModel(): AudioButtonModel {
        // Resolved once and reused, so the label and the button type come from the same state.
        val playbackState = resolveButtonState()
        return AudioButtonModel(
            label = buttonLabel(playbackState),
            longestLabel = longestButtonLabel(),
            buttonType = playbackState.toButtonType()
        )
    }

    /**
     * Default, PreAudio and a null state all fall back to Play; only Pause and Loading get their
     * own type.
     */
    private fun PlaybackState?.toButtonType() = when (this) {
        PlaybackState.Pause -> AudioButtonModel.ButtonType.Pause
        PlaybackState.Loading -> AudioButtonModel.ButtonType.Loading
        PlaybackState.PreAudio,
        PlaybackState.Default,
        null -> AudioButtonModel.ButtonType.Play
    }

    private fun BelreRelData.resolveButtonState(): PlaybackState? {
        // Without player data, the state is treated as READY.
        val audioState = this.playerData?.audioState ?: AudioState.READY

        // hasUrl is false for both a null and an empty URL list; one URL makes it true.
        val model = AudioStateMapper.Model(
            audioState = audioState,
            hasUrl = this.streamData.belreRelUrls.isNullOrEmpty().not(),
            eventStageTypeId = this.streamData.stageType,
            matchStartTimeSeconds = this.streamData.startTime
        )

        return audioButtonStateResolver.resolve(model)
    }

    /**
     * Only Pause gets the pause text; Loading still shows the play text, even though its button
     * type is Loading.
     */
    private fun buttonLabel(state: PlaybackState?) =
        when (state) {
            PlaybackState.Pause -> resources.stringResources.getString(resources.stringResources.pauseKey())
            PlaybackState.Loading,
            PlaybackState.PreAudio,
            PlaybackState.Default,
            null -> resources.stringResources.getString(resources.stringResources.playKey())
        }

    // The label without a state is measured too.
    private fun longestButtonLabel(): String {
        // Compares labels by character count; on a tie maxBy keeps the first, so Default's label
        // wins among equal lengths.
        return (listOf(PlaybackState.Default, PlaybackState.PreAudio, PlaybackState.Loading, PlaybackState.Pause) + null).map {
            buttonLabel(it)
        }.maxBy { it.length }
    }
}
