/*
 * Fills or hides the rank section. A non-empty rank sets the text, picks a chevron icon for the
 * configured icon type and makes the section non-clickable. A null or empty rank hides the
 * section.
 */
package app.participant.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfigHolder
import icons.ChevronIcon
import eu.ralravik.RalraVik_cz.view.ImageLoaderView

/**
 * Binds rank.
 */
class RankPartBinder {

    fun bindRank(rankTextView: TextView, secondaryLogo: ImageLoaderView, playerPart: ViewGroup, rank: String?) {
        if (rank != null && rank.isNotEmpty()) {
            rankTextView.text = rank
            secondaryLogo.setImageResource(ChevronIcon.resolve(AppConfigHolder.getConfig().getIconType()))
            playerPart.isClickable = false
        } else {
            playerPart.visibility = View.GONE
        }
    }
}
