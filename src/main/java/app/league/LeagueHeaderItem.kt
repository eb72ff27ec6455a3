/*
 * Adapts ViewFactory to EventData models. create casts the model to EventData, which throws for
 * any other type, and forwards it to a header delegate that LeagueRowModelFactory builds from the
 * sticky and compact flags.
 */
package app.league

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.api.ViewFactory
import app.participant.EventData

internal class LeagueHeaderItem(
	private val isSticky: Boolean = false,
	private val isCompact: Boolean = false,
	private val headerModel: LeagueHeaderDelegate = LeagueRowModelFactory.createBaseHeader(isSticky, isCompact)
) : ViewFactory {
	override fun create(
		context: Context,
		parent: ViewGroup?,
		convertView: View?,
		model: Any
	) = createViewForModel(
		context,
		parent,
		convertView,
		it = model as EventData
	)

	fun createViewForModel(
		context: Context,
		parent: ViewGroup?,
		convertView: View?,
		it: EventData
	): View? = headerModel.create(context, parent, convertView, it)

}
