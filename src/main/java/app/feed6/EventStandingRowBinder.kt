/*
 * Binds one standings row from a StandingTeam into an EventStandingRowViewHolder: row highlight,
 * rank badge, logo, name with position change, live score chip and a variable set of value
 * columns. Holders are reused across rows, so each branch sets or clears the view properties it
 * touches. Extra cells come from DynamicColumnFactory, with one LayoutInflaterGetter per bind.
 * Taps on the team or live score go to companion helpers, which show a message when the target
 * equals this binder's eventId and otherwise queue navigation on PendingTasks.
 */
package app.feed6

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.binding.api.ViewBinder
import app.feature.ResourceIds
import app.feature.ResourceIds2
import app.feature.ResourceIdsA
import app.navigation6.NavigationPage
import app.consent6.ToastPresenter
import app.participant.items.FeatureEnabledChecker
import app.resources3.AttrIds
import app.resources3.ColorIds
import app.resources3.DimenIds
import app.resources3.DrawableIds
import app.ui.util.getThemeAttributeValue
import config.FeatureToggle
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowViewHolder
import standings2.StandingTeam
import translation.StringResolver
import colors.ThemeResolver

class EventStandingRowBinder @JvmOverloads constructor(
    private val sportId: Int,
    private val eventId: String?,
    private val participantPageEnabledProvider: FeatureToggle =
        FeatureEnabledChecker(ConfigComponent.INSTANCE),
    private val livePositionChangeSpanProvider: TeamNameFormatter =
        TeamNameFormatter(),
    private val translate: StringResolver = StringResolver.getInstance(),
    private val dynamicColumnFactory: DynamicColumnFactory =
        DynamicColumnFactory(ResourceIdsA.event_standings_row_title_text_view),
    private val layoutInflaterGetterFactory: () -> LayoutInflaterGetter = { LayoutInflaterGetter() },
    private val onStandingClick: (String) -> Unit = { onStandingClick(eventId, translate, sportId, it) },
    private val onLiveMatchClick: (String) -> Unit = { onLiveMatchClick(eventId, translate, sportId, it) },
) : ViewBinder<Any, Any> {
    override fun bind(
        context: Context,
        holder: Any,
        model: Any,
    ) {
        // The casts throw ClassCastException for any other holder or model type.
        bindTeam(context, holder as EventStandingRowViewHolder, model as StandingTeam)
    }

    fun bindTeam(
        context: Context,
        holder: EventStandingRowViewHolder,
        team: StandingTeam,
    ) {
        // Colors and text size are resolved once per bind. The down color is later passed as the
        // losing color and the up color as the winning color.
        val textColorDefault = context.getThemeAttributeValue(android.R.attr.textColorPrimary)
        val textColorRanking = context.getThemeAttributeValue(AttrIds.DynStandingsFormulaText)
        val highlightedColor = ThemeResolver.resolveColor(context, ColorIds.positionDownColor)
        val resources = context.resources
        val regularColor = ThemeResolver.resolveColor(context, ColorIds.positionUpColor)
        val positionTextSize = resources.getDimensionPixelSize(DimenIds.positionChangeFontSize)

        // Set on every bind so a recycled holder does not keep a previous row's highlight.
        holder.root.setBackgroundResource(
            if (team.isHighlighted) {
                ColorIds.highlightedRowBackground
            } else {
                android.R.color.transparent
            },
        )

        bindTeamClick(holder.teamContainer, team)

        // Defaults for a row without a rank style: primary text color, normal weight and a
        // background color of 0 for the badge drawable.
        var color = textColorDefault
        var typeFaceType = Typeface.NORMAL
        var backgroundColor = 0
        holder.rank.text = context.resources.getString(ResourceIds2.rankFormat, team.rank.toString())
        // Only a non-zero style color restyles the badge; a rankStyle whose color is 0 is treated
        // like no style.
        team.rankStyle?.let {
            if (it.color != 0) {
                backgroundColor = it.color
                color = context.getThemeAttributeValue(AttrIds.rankHighlightTextColor)
                typeFaceType = Typeface.BOLD
            }
        }
        holder.rank.setTextColor(color)
        holder.rank.setTypeface(holder.rank.typeface, typeFaceType)
        // The rank view's background must be a GradientDrawable, otherwise this cast throws; its
        // fill color is set on each bind.
        val drawable = holder.rank.background as GradientDrawable
        drawable.setColor(backgroundColor)

        val logoName = team.logoName
        // There are three logo states. No logo name hides the image and its space, a logo with an
        // empty team name keeps the space but hides the image, and otherwise the logo is loaded.
        if (logoName != null) {
            holder.teamImage.visibility = View.VISIBLE
            if (team.name.isEmpty()) {
                holder.teamImage.visibility = View.INVISIBLE
            } else {
                holder.teamImage.setImageName(logoName)
            }
        } else {
            holder.teamImage.visibility = View.GONE
        }
        // A change of 0 shows the plain name; any other value, such as -2, goes through
        // TeamNameFormatter to add the arrow and signed number.
        if (team.positionChange != 0) {
            holder.teamName.text =
                livePositionChangeSpanProvider.formatTeamName(
                    team,
                    TeamNameFormatter.Styling(
                        highlightedColor,
                        regularColor,
                        ResourceIds.positionDownArrow,
                        ResourceIds.positionUpArrow,
                        positionTextSize,
                    ),
                    context,
                )
            holder.teamName.requestLayout()
        } else {
            holder.teamName.text = team.name
        }
        // The let block ends with a Unit call, so the run branch runs only when liveScore is null.
        // State 1 is green, -1 is red, and 0 or any other value is purple.
        team.liveScore?.let {
            when (team.liveState) {
                0 -> holder.liveMatchScore.setBackgroundResource(ResourceIds.purple_livescore_rounded_bg)
                1 -> holder.liveMatchScore.setBackgroundResource(ResourceIds.green_livescore_rounded_bg)
                -1 -> holder.liveMatchScore.setBackgroundResource(ResourceIds.red_livescore_rounded_bg)
                else -> holder.liveMatchScore.setBackgroundResource(ResourceIds.purple_livescore_rounded_bg)
            }
            holder.liveMatchScore.visibility = View.VISIBLE
            holder.liveMatchScore.text = it
            bindLiveScoreClick(holder.liveMatchScore, team)
        } ?: run {
            holder.liveMatchScore.visibility = View.GONE
        }
        // A fresh getter per bind means an inflater is created at most once here, and only if some
        // cell has to be inflated.
        val inflaterGetter = layoutInflaterGetterFactory()
        val columnHighlights = team.columnHighlights.data
        // Columns follow data. Widths must have at least as many entries, while highlights may be
        // shorter. With data [10, 5] and highlights [W], cell 0 shows W in the ranking color and
        // cell 1 shows 5 in the default color.
        team.columns.data.indices.forEach {
            val item =
                dynamicColumnFactory.getOrCreateColumn(
                    context,
                    inflaterGetter,
                    holder.columns,
                    it,
                    holder.teamContainer,
                    team.columns.widths[it],
                )
            val isItHighlight =
                it < columnHighlights.size &&
                    columnHighlights[it].isNotEmpty()
            val text: CharSequence = if (isItHighlight) columnHighlights[it] else team.columns.data[it]
            val textColor =
                if (isItHighlight) {
                    textColorRanking
                } else {
                    textColorDefault
                }
            item.setTextColor(textColor)
            item.text = text
        }
    }

    // Without a liveEventId the listener is cleared so a reused view does not keep a previous
    // row's handler.
    fun bindLiveScoreClick(
        liveScoreView: View,
        model: StandingTeam,
    ) {
        if (model.liveEventId == null) {
            liveScoreView.setOnClickListener(null)
            return
        }
        liveScoreView.setOnClickListener {
            val eventId = model.liveEventId!!
            onLiveMatchClick(eventId)
        }
    }

    // The team area is clickable only with exactly one participant id and the participant page
    // enabled for this sport. Null ids compare unequal to 1 and fall to the else branch, which
    // clears the listener and background.
    fun bindTeamClick(
        container: View,
        model: StandingTeam,
    ) {
        if (model.participantIds?.size == 1 && participantPageEnabledProvider.isEnabled(sportId)) {
            container.setBackgroundResource(DrawableIds.clickableBackground)
            container.setOnClickListener {
                val participantId = model.participantIds?.first()!!
                onStandingClick(participantId)
            }
        } else {
            container.setOnClickListener(null)
            container.setBackgroundResource(0)
        }
    }

    companion object {
        /**
         * A tap on the participant that equals eventId shows a message with duration 0 instead of
         * navigating. Any other id queues navigation to that participant's page as a task that
         * receives the activity.
         */
        private fun onStandingClick(
            eventId: String?,
            translate: StringResolver,
            sportId: Int,
            participantId: String,
        ) {
            if (participantId == eventId) {
                ToastPresenter.showWithDuration(translate.getTranslation(ResourceIds2.ownParticipantMessage), 0)
                return
            }
            BaseRalraVikActivity.PendingTasks.enqueueLambda { activity ->
                activity.navigateToParticipantPage(sportId, participantId)
            }
        }

        private fun BaseRalraVikActivity.navigateToParticipantPage(
            sportId: Int,
            participantId: String,
        ) {
            navigator.navigate(NavigationPage.ParticipantPage(sportId, participantId))
        }

        /**
         * Follows the same pattern as onStandingClick, but a match id equal to eventId gets the
         * own-event message and other ids open the event detail page.
         */
        private fun onLiveMatchClick(
            eventId: String?,
            translate: StringResolver,
            sportId: Int,
            matchId: String,
        ) {
            if (matchId == eventId) {
                ToastPresenter.showWithDuration(translate.getTranslation(ResourceIds2.ownEventMessage), 0)
                return
            }
            BaseRalraVikActivity.PendingTasks.enqueueLambda { activity ->
                activity.navigateToEventPage(sportId, matchId)
            }
        }

        private fun BaseRalraVikActivity.navigateToEventPage(
            sportId: Int,
            eventId: String,
        ) {
            navigator.navigate(
                NavigationPage.DetailPage(
                    sportId,
                    eventId,
                    null,
                ),
            )
        }
    }
}
