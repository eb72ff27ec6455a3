/*
 * Fills the home and away result views of a header holder from a ResultState. The state is wrapped
 * by the factory and formatted, then handled by score type. A duel fills both sides and restores
 * the separator's alpha. An EvneDex score puts its single result on the home side and hides the
 * away side. The style binder always runs last, after the texts are set.
 */
package app.results.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.binding.api.ViewBinder
import app.ui.EventHeaderBinder
import app.ui.eventstage.EventStatusModel
import app.ui.score.EventScore
import scoring.ResultsFormatter

internal class ResultsScoreFiller @JvmOverloads constructor(
    private val resultsFormatter: ResultsFormatter,
    private val resultStyleFiller: ViewBinder<Any, Any>,
    private val eventStatusModelWrapperFactory: (ResultState) -> EventStatusModel = {
        EventStatusModelWrapper(resultsModel = it)
    },
) : ViewBinder<Any, Any> {

    override fun bind(
        context: Context,
        holder: Any,
        model: Any,
    ) {
        // Both casts throw ClassCastException if the holder or model has another type.
        bind(context, holder as EventHeaderBinder.HeaderViewHolder, model as ResultState)
    }

    fun bind(
        context: Context,
        holder: EventHeaderBinder.HeaderViewHolder,
        model: ResultState,
    ) {
        // Score types not matched by this when leave the result views unchanged.
        when (val score = resultsFormatter.map(eventStatusModelWrapperFactory(model))) {
            is EventScore.EventScoreDuel -> {
                holder.homeResultCurrent.setResultText(score.home)
                holder.awayResultCurrent.setResultText(score.away)
                // Only the duel branch restores the separator's alpha; the EvneDex branch leaves
                // it untouched.
                holder.scoreSeparator.resetAlpha()
            }

            is EventScore.EventScoreEvneDex -> {
                holder.homeResultCurrent.setResultText(score.result)
                // The empty string makes setResultText hide the away view rather than show blank
                // text.
                holder.awayResultCurrent.setResultText("")
            }
        }
        // The style binder gets the same holder and model once the texts and visibility are in
        // place.
        resultStyleFiller.bind(context, holder, model)
    }

    // An empty result hides the view but keeps its space in the layout.
    private fun TextView?.setResultText(text: String) = this?.run {
        if (text.isEmpty()) {
            visibility = View.INVISIBLE
        } else {
            // Visibility is set again for non-empty text, so a view hidden by an earlier empty
            // result shows again when the holder is bound anew.
            visibility = View.VISIBLE
            setText(text)
        }
    }

    // A null view makes this a no-op.
    private fun TextView?.resetAlpha() {
        this?.let {
            it.alpha = 1f
        }
    }
}
