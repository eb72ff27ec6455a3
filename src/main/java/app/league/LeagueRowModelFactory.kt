/*
 * Builds LeagueHeaderDelegate instances for two model kinds: EventData headers that inflate their
 * own DetailHeaderBinding, and TournamentSummaryModel rows whose binding the caller supplies
 * later. Each delegate gets lambdas that cast the untyped model and map it to a LeagueRowModel via
 * StageInfoMapper. The lambdas also decide clickability, from config for events or from a fixed
 * flag for summaries.
 */
package app.league

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.detail.header.toFullModel
import app.participant.EventData
import app.ui.binding.DetailHeaderBinding
import app.ui.eventstage.AdZoneHandler
import config.ConfigRegistry
import config.Settings2
import league.row.LeagueRowModel
import league.row.LeagueRowViewHolder
import zalsatia.LeagueRowNavigator
import androidx.viewbinding.ViewBinding
import tournament.mapping.StageInfoMapper

object LeagueRowModelFactory {

	/**
	 * The lambda is created on first use and then reused, so every base header shares one
	 * inflating lambda.
	 */
	private val sharedViewHolderFactory by lazy { createViewHolderFactory() }

	fun createBaseHeader(
		isSticky: Boolean,
		isCompact: Boolean
	): LeagueHeaderDelegate {
		// Event headers use a navigator built with null and the delegate's default isEnabled of
		// false.
		return LeagueHeaderDelegate(
			LeagueRowNavigator(null),
			{ createLeagueRowModel(isSticky, isCompact, it as EventData) },
			{ isDisplayable(it as EventData) },
			viewHolderFactory = { holder, it ->
				createHolderComponent(
					holder as DetailHeaderBinding,
					it as EventData
				)
			},
			viewFactory = getDefaultViewHolderFactory(),
		)
	}

	fun createLeagueHeader(
		headerAction: AdZoneHandler,
		isDetailed: Boolean,
		isVisible: Boolean,
		isEnabled: Boolean,
		viewHolderFactory: (ViewBinding, Any) -> LeagueRowViewHolder
	): LeagueHeaderDelegate {
		// No binding factory is passed here, so callers must call setViewFactory before create or
		// create returns null.
		return LeagueHeaderDelegate(
			headerAction,
			{ createHeaderModel(isDetailed, it as TournamentSummaryModel) },
			{ isModelVisible(isVisible, it as TournamentSummaryModel) },
			isEnabled,
			viewHolderFactory,
			null,
		)
	}

	fun createLeagueRowModel(
		isSticky: Boolean,
		isCompact: Boolean,
		it: EventData
	): LeagueRowModel {
		return StageInfoMapper.mapDetail(it, isSticky, isCompact)
	}

	/**
	 * Clickability comes from config built for a Settings2 holding the sport id, the live flag and
	 * false.
	 */
	fun isDisplayable(it: EventData) =
		ConfigRegistry.createFor(
			Settings2(
				it.getSport().getSportId(),
				it.isLiveFlagged(),
				false,
			)
		).detail.features.isLeagueRowClickable

	fun createHolderComponent(
		holder: DetailHeaderBinding,
		it: EventData
	) = holder.toFullModel()

	fun createHeaderModel(
		isDetailed: Boolean,
		it: TournamentSummaryModel
	): LeagueRowModel {
		val m = StageInfoMapper.mapSummary(it, isDetailed)
		return m;
	}

	fun isModelVisible(
		isVisible: Boolean,
		it: TournamentSummaryModel
	) = isVisible

	private fun createViewHolderFactory(): (Context, ViewGroup?) -> DetailHeaderBinding {
		return { context, parent ->
			inflateViewHolder(context, parent)
		}
	}
	private fun inflateViewHolder(context: Context, parent: ViewGroup?): DetailHeaderBinding {
		val inflater = LayoutInflater.from(context)
		// With attachToParent false, parent only supplies layout params and the caller decides
		// where the root is added.
		return DetailHeaderBinding.inflate(inflater, parent, false)
	}

	fun getDefaultViewHolderFactory(): (Context, ViewGroup?) -> DetailHeaderBinding {
		return sharedViewHolderFactory
	}


}
