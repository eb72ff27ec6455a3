package app.countdown

import app.mapper.Mapper
import app.outcome.Result
import eu.ralravik.multiplatform.components.match.result.MatchResultEventListComponentModel

/**
 * Builds the result cells of an event list row (score columns, serve icons, a fight's final
 * result) from the two participants' results.
 */
interface MatchResultEventListComponentModelsUseCase :
    Mapper<MatchResultEventListComponentModelsUseCase.DataModel, List<MatchResultEventListComponentModel>> {

    /**
     * The two participants' results and the row's state. hasServeLayout draws the serve column
     * (live events); isFinished drops the live style; isFinal formats a fight's final result as a
     * draw when neither side succeeded. serveColumnSide is the side whose serve icon is active,
     * participantServeSide the side whose value is styled live.
     */
    data class DataModel(
        val hasServeLayout: Boolean,
        val isFinal: Boolean,
        val isFinished: Boolean,
        val firstResult: Result?,
        val secondResult: Result?,
        val serveColumnSide: ServeSide,
        val participantServeSide: ServeSide,
    ) {
        enum class ServeSide {
            HOME,
            AWAY,
            BOTH,
            NONE,
        }
    }
}
