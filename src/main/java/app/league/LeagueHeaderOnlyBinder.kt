/*
 * Binds a TournamentSummaryModel into an existing DetailHeaderBinding through a
 * LeagueHeaderDelegate created with detail off and the presenter enabled. Each bind points the
 * delegate's binding factory at the supplied holder, so create fills that holder instead of
 * inflating a new view, and the returned root is discarded.
 */
package app.league

import android.content.Context
import android.view.ViewGroup
import app.binding.api.ViewBinder
import app.detail.header.toFullModel
import app.ui.binding.DetailHeaderBinding
import league.row.LeagueRowViewHolder
import zalsatia.LeagueRowNavigator
import androidx.viewbinding.ViewBinding

class LeagueHeaderOnlyBinder(
	isVisible: Boolean = true,
	headerClickAction: LeagueRowNavigator = LeagueRowNavigator(null),
	modelFactory: LeagueRowModelFactory = LeagueRowModelFactory,
	viewHolderFactory: (ViewBinding, Any) -> LeagueRowViewHolder = { holder, model ->
		createHolderComponent(holder as DetailHeaderBinding, model as TournamentSummaryModel)
	},
) : ViewBinder<Any?, Any> {
	private val delegate: LeagueHeaderDelegate = modelFactory.createLeagueHeader(
		headerAction = headerClickAction,
		isDetailed = false,
		isVisible = isVisible,
		isEnabled = true,
		viewHolderFactory = viewHolderFactory,
	)

	override fun bind(context: Context, holder: Any?, model: Any) {
		// Both casts throw ClassCastException for any other holder or model type.
		bindHolder(context, holder as DetailHeaderBinding, model as TournamentSummaryModel)
	}

	fun bindHolder(
		context: Context,
		holder: DetailHeaderBinding,
		model: TournamentSummaryModel
	) {
		// The lambda captures this call's holder and stays installed in the delegate until the
		// next bind replaces it.
		val viewFactory = { context: Context, parent: ViewGroup? ->
			passThroughHolder(
				holder,
				context,
				parent
			)
		}
		delegate.setViewFactory(viewFactory)
		delegate.create(context, null, null, model)
	}

	companion object {
		/**
		 * The default holder factory uses only the binding and builds the holder via
		 * toFullModel(true).
		 */
		private fun createHolderComponent(
			holder: DetailHeaderBinding,
			model: TournamentSummaryModel
		) = holder.toFullModel(true)

		private fun passThroughHolder(
			holder: DetailHeaderBinding,
			context: Context,
			parent: ViewGroup?
		) = holder
	}
}
