/*
 * Binds a TournamentSummaryModel into an existing CardBinding. It sets the card image first, then
 * renders the league row through a LeagueHeaderDelegate created with detail on and the presenter
 * disabled. The delegate is pointed at the supplied holder only for one bind, so between binds it
 * holds no card.
 */
package app.league

import app.config.AppConfigHolder
import android.content.Context
import android.view.ViewGroup
import app.binding.api.ViewBinder
import app.detail.header.toCompactModel
import app.ui.binding.CardBinding
import icons.ChevronIcon
import league.row.LeagueRowViewHolder
import zalsatia.LeagueRowNavigator
import androidx.viewbinding.ViewBinding

class LeagueRowBinder @JvmOverloads constructor(
	isVisible: Boolean = true,
	headerClickAction: LeagueRowNavigator = LeagueRowNavigator(null),
	viewHolderFactory: (ViewBinding, Any) -> LeagueRowViewHolder = { holder, model ->
		createDefaultComponent(holder as CardBinding, model as TournamentSummaryModel)
	},
	modelFactory: LeagueRowModelFactory = LeagueRowModelFactory,
): ViewBinder<Any?, Any> {
	private val delegate: LeagueHeaderDelegate = modelFactory.createLeagueHeader(
		headerAction = headerClickAction,
		isDetailed = true,
		isVisible = isVisible,
		isEnabled = false,
		viewHolderFactory = viewHolderFactory,
	)

	override fun bind(context: Context, holder: Any?, model: Any) {
		bindHolder(context, holder as CardBinding, model as TournamentSummaryModel)
	}

	fun bindHolder(context: Context, holder: CardBinding, model: TournamentSummaryModel) {
		model.getImageName().let {
			// A null or empty image name falls back to the configured placeholder resolved through
			// ChevronIcon. Otherwise the name is set directly.
			if(it.isNullOrEmpty()) {
				holder.imageView.setImageResource(ChevronIcon.resolve(AppConfigHolder.getInstance().getPlaceholderImage()))
			} else {
				holder.imageView.setImageName(model.getImageName())
			}
		}
		// the delegate renders into the already bound holder only for this call
		val factory: (Context, ViewGroup?) -> CardBinding = { cx, parent ->
			passThroughHolder(holder, cx, parent)
		}
		delegate.setViewFactory(factory)
		delegate.create(context, null, null, model)
		// Clearing the factory drops the captured holder, so a create call between binds returns
		// null.
		delegate.setViewFactory(null)
	}

	private companion object {
		fun createDefaultComponent(
			holder: CardBinding,
			model: TournamentSummaryModel,
		) = holder.toCompactModel()

		fun passThroughHolder(holder: CardBinding, context: Context, parent: ViewGroup?) = holder

	}

}
