/*
 * Colours one match row from an EventHighlighterModel. Each highlighted side gets the theme
 * highlight colour on its name and current result. The row background uses the highlighted
 * drawable when at least one side is highlighted, and the plain row drawable otherwise.
 */
package app.highlight

import app.resources3.ColorIds
import app.resources3.DrawableIds
import app.ui.util.getColorCompat
import filler.DefaultFiller as ViewHolderBinder

class MatchRowBinder : ViewHolderBinder<EventHighlighterModel, MatchRowViewHolder> {
    override fun bind(model: EventHighlighterModel, viewHolder: MatchRowViewHolder) {
        val context = viewHolder.root.context
        val highlightColor = getColorCompat(context, ColorIds.highlightText)

        // Either side can set this flag, so one highlighted team is enough to highlight the whole
        // row background.
        var shouldHighlightBackground = false
        if (model.homeHighlighted) {
            shouldHighlightBackground = true
            viewHolder.homeName.setTextColor(highlightColor)
            viewHolder.homeResultCurrent.setTextColor(highlightColor)
        }

        if (model.awayHighlighted) {
            shouldHighlightBackground = true
            viewHolder.awayName.setTextColor(highlightColor)
            // awayResultCurrent is nullable in the view holder, so its colour is set only when the
            // view is present.
            viewHolder.awayResultCurrent?.setTextColor(highlightColor)
        }

        viewHolder.root.setBackgroundResource(if (shouldHighlightBackground) {
            DrawableIds.rowHighlighted
        } else {
            DrawableIds.row
        })
    }
}
