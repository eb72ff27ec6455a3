/*
 * Shows a result's score in a single TextView. The ResultState is wrapped by the factory and
 * formatted by ResultsFormatter. A duel score with an empty away side shows its home text
 * directly; any other duel score goes to the delegate binder. Either way, the text style and a
 * color based on isWinner are applied last.
 */
package app.results.ui

import android.content.Context
import android.widget.TextView
import app.binding.api.ViewBinder
import app.feature.ResourceIdsD
import app.resources3.ColorIds
import app.ui.text.applyTextStyle
import app.ui.util.getColorCompat
import app.ui.score.EventScore
import scoring.ResultsFormatter

internal class EventScoreParticipantFiller(
    private val eventScoreResultParticipantPageFiller: ViewBinder<Any, Any>,
    private val eventResultsFormatter: ResultsFormatter,
    private val eventStatusModelWrapperFactory: (ResultState) -> EventStatusModelWrapper = {
        EventStatusModelWrapper(resultsModel = it)
    },
) : ViewBinder<Any, Any> {

    override fun bind(context: Context, holder: Any, model: Any) {
        // Both casts throw ClassCastException if a caller passes any other holder or model type.
        bind(context, holder as TextView, model as ResultState)
    }

    fun bind(context: Context, holder: TextView, model: ResultState) {
        // The cast requires the formatter to return a duel score for this model; any other score
        // type throws here.
        val score = eventResultsFormatter.map(eventStatusModelWrapperFactory(model)) as EventScore.EventScoreDuel
        // An empty away text is treated as a single-value score, so home is written directly.
        if (score.away.isEmpty()) {
            holder.text = score.home
        } else {
            eventScoreResultParticipantPageFiller.bind(context, holder, model)
        }
        holder.applyTextStyle(ResourceIdsD.scoreText)
        // For example, a model with isWinner true gets winnerText, and every other model gets
        // defaultText.
        val txtColorRes = if (model.isWinner) ColorIds.winnerText else ColorIds.defaultText
        holder.setTextColor(context.getColorCompat(txtColorRes))
    }
}
