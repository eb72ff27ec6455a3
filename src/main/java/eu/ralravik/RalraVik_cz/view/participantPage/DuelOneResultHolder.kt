/*
 * Binds a duel result layout and a date-or-icon holder to the same root view. On construction it
 * hides the footer's home and away views, the header and the extra result view.
 */
package eu.ralravik.RalraVik_cz.view.participantPage

import android.view.View
import binding.DuelResultBinding
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateHolder
import app.feature.ViewIds

class DuelOneResultHolder(val root: View) {
	val binding = DuelResultBinding.bind(root)

    val dateHolder = MgIconOrDateHolder(root)

    init {
        binding.footer.home.visibility = View.GONE
        binding.footer.away.visibility = View.GONE
        binding.header.root.visibility = View.GONE
        root.findViewById<View>(ViewIds.extra_result_view).visibility = View.GONE
    }
}
