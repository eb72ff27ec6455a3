package scoring

import app.ui.score.EventScore

/**
 * Maps an event's status model to the score shown in its header.
 */
interface ResultsFormatter {
    fun map(data: Any): EventScore
}
