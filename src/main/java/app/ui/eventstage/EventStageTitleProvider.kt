package app.ui.eventstage

import app.stage.ui.StageTextModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * Provides title and subtitle models for Event Stage UI.
 */
class EventStageTitleProvider : KoinComponent {

    /**
     * Injected through Koin, so a Config must be registered before the first model is built.
     */
    private val config: Config by inject()

    /**
     * Creates a text model for the event status title.
     *
     * @param isScheduled selects which colors are used
     * @param statusText the status text to display
     */
    fun createTitleModel(isScheduled: Boolean, statusText: String?): StageTextModel {
        val colors = config.colors
        // When isScheduled is true the live text and background colours are used, even though the
        // flag is named for scheduled events.
        val textColorRes = if (isScheduled) {
            colors.liveTextColorRes
        } else {
            colors.textColorRes
        }
        val backgroundColorRes = if (isScheduled) {
            config.backgroundColors.liveBackgroundColorRes
        } else {
            config.backgroundColors.backgroundColorRes
        }
        return StageTextModel.Model(
            text = statusText,
            textColorRes = textColorRes,
            backgroundDrawableRes = backgroundColorRes
        )
    }

    /**
     * Creates a text model for the subtitle.
     *
     * The subtitle text is [winnerResultText]; when [hasWinner] is set, two translated texts
     * joined by " - " are appended on a new line.
     */
    fun createSubtitleModel(hasWinner: Boolean, winnerResultText: String?): StageTextModel {
        val text = buildTitleText(hasWinner, winnerResultText)
        val colors = config.colors
        return StageTextModel.Model(
            text = text,
            textColorRes = colors.subtitleColorRes,
            backgroundDrawableRes = config.backgroundColors.subtitleBackgroundColorRes
        )
    }

    /**
     * Example: hasWinner true with "2:1" gives "2:1\n<home> - <away>", and with null or "" it
     * gives just "<home> - <away>".
     */
    fun buildTitleText(
        hasWinner: Boolean,
        winnerResultText: String?
    ): String {
        val resultText = StringBuilder(winnerResultText.orEmpty())
        // Without a winner, a null text comes back as "" rather than null.
        if (!hasWinner) return resultText.toString()

        if (resultText.isNotEmpty()) {
            resultText.append("\n")
        }

        val texts = config.texts
        return resultText
            .append(texts.translate(texts.homeTeamKey))
            .append(" - ")
            .append(texts.translate(texts.awayTeamKey))
            .toString()
    }
}
