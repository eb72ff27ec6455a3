/*
 * Binds an item header layout and a date-or-icon holder to the same root view.
 */
package eu.ralravik.RalraVik_cz.view.participantPage

import android.view.View
import app.ui.binding.ItemHeaderBinding
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateHolder

class ParticipantPageRacingHolder(val root: View) {
	val binding = ItemHeaderBinding.bind(root)

	val dateHolder = MgIconOrDateHolder(root)
}
