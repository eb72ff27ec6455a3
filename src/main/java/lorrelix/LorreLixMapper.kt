/*
 * Builds the component list for one match row on a player page from a MatchModel. A non-empty
 * absence text replaces the whole row with a single stage model. Otherwise the row holds one
 * participants model with an optional rating badge and incident items. Those items come from the
 * stat keys enabled in the sport config: keys with empty values are dropped first, and the count
 * of the remaining keys then affects how a minutes dash is shown. Placeholder strings come from a
 * repository injected through Koin.
 */
package lorrelix

import config.SportConfig
import app.ads.analytics.ColorScale
import viewstate.ViewStateFactory
import app.feature.SportUtils.ParticipantType as ParticipantRole
import components.ComponentList
import app.components.badges.BadgeSize
import matchmodel.MatchModel
import app.model6.StatType
import app.model6.StatType.ABSENCE_TEXT
import app.model6.StatType.RATING
import app.model6.StatType.SAVES_SHOTS
import eu.ralravik.multiplatform.components.badges.BadgesIncidentComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.incident.IncidentParticipantsMatchComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel.Icon
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel.Size
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel.Text
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import app.settings.incidents.MinutesStyle
import numberparsing.intSafe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sport.incidents.IncidentType
import text.TextStyle
import valvano.components.model.AttributedImageModel
import app.config.AppConfigHolder
import settings.Config as StatsRepository

class LorreLixMapper(
    val config: SportConfig,
    val badgesRatingScale: ColorScale,
) : ViewStateFactory<MatchModel, Any, ComponentList>,
    KoinComponent {

    /**
     * When the player page config or its list is null, no incident items are produced.
     */
    val displayedStats = config.playerPage?.enabledIncidentsOnMatches
    /**
     * This is resolved through Koin on first access, and it is used only for the minutes
     * placeholder text.
     */
    private val statsRepository: StatsRepository by inject()

    /**
     * The state argument is not read, so the output depends only on the model and the config.
     */
    override fun data(model: MatchModel, state: Any): ComponentList {

        // An absence text returns early, and neither the rating badge nor the incidents are built.
        createStageModel(model)?.let {
            return ComponentList(listOf(it))
        }

        val ratingBadge = createRatingBadge(model)
        val incidentItems = createIncidentItems(model)
        return ComponentList(
            listOf(
                IncidentParticipantsMatchComponentModel(
                    incidents = incidentItems,
                    rating = ratingBadge,
                )
            )
        )
    }

    fun createStageModel(model: MatchModel): MatchStageComponentModel? {
        val absenceText = model[ABSENCE_TEXT]
        return if (absenceText.isNotEmpty()) {
            MatchStageComponentModel.Additional(text = absenceText)
        } else {
            null
        }
    }

    fun createRatingBadge(model: MatchModel): BadgesRatingComponentModel? {
        val rating = model[RATING]
        val participantIsHome = model.isHome
        return if (rating.isNotEmpty()) {
            BadgesRatingComponentModel(
                text = rating,
                type = BadgesRatingComponentModel.Type.EXACT,
                size = BadgeSize.LARGE,
                color = badgesRatingScale.colorFor(rating, false)
            )
        } else null
    }

    fun createIncidentItems(model: MatchModel): List<MatchLorreLixComponentModel> {
        val participantRole = ParticipantRole.fromId(model.participant)

        // The pairs keep the order of the configured key list.
        val stats = displayedStats?.mapNotNull { key ->
            model[key].let { value ->
                if (value.isNotEmpty()) {
                    key to value
                } else {
                    null
                }
            }
        } ?: emptyList()
        // This is the count of non-empty stats taken before the later mapping drops any item. It
        // is passed to the minutes rule, so a lone dash is judged against all shown stats.
        val size = stats.size

        return stats
            .mapNotNull { (key, value) ->
                when (key) {
                    StatType.MINUTES -> createMinutesText(
                        text = value,
                        size = size,
                        participantRole = participantRole,
                        rating = model[StatType.RATING],
                    )

                    StatType.SAVES -> createSavesText(
                        text = value,
                        model = model
                    )

                    StatType.SAVES_PERCENTAGE -> createText(text = value)

                    else -> {
                        val number = value.intSafe()
                        // A count is shown as a badge only when it is greater than one.
                        val badge = number.takeIf { it > 1 }?.let {
                            BadgesIncidentComponentModel(text = value)
                        }

                        // A value of "0" gives null and is dropped. "1" gives an icon without a
                        // badge, and "3" gives an icon with the badge "3". A stat type with no
                        // icon is dropped even when its count is positive.
                        number.takeIf { it > 0 }?.let {
                            getStatIcon(key)?.let { icon ->
                                Icon(
                                    image = icon,
                                    badge = badge,
                                    size = Size.MEDIUM
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * With text "4" and a SAVES_SHOTS value of "6", the result is "4/6" with the saves icon beside
     * it.
     */
    fun createSavesText(text: String, model: MatchModel): Text {
        return createText(
            text = "$text/${model[SAVES_SHOTS]}",
            subIcon = AppConfigHolder.run {
                AttributedImageModel(icons.savesIcon, colors.savesIconColor)
            }
        )
    }

    /**
     * autoResize is passed through as fixedWidth. home is always false and the size always medium.
     */
    fun createText(
        text: String,
        autoResize: Boolean = false,
        subIcon: AttributedImageModel? = null,
        isBold: Boolean = true
    ): Text = Text(
        text = text,
        icons = listOfNotNull(subIcon),
        home = false,
        textStyle = if (isBold) {
            TextStyle.BOLD
        } else {
            TextStyle.REGULAR
        },
        size = Size.MEDIUM,
        fixedWidth = autoResize
    )

    fun createMinutesText(
        text: String,
        size: Int,
        participantRole: ParticipantRole,
        rating: String?,
    ): Text? {
        val minutesStyle = config.playerPage?.playerStatsMinutesStyle
        // A null minutes style also counts as not HUG_AROUND, which turns autoResize on.
        val autoResize = minutesStyle != MinutesStyle.HUG_AROUND
        // Goalkeepers get regular text, and every other role gets bold text.
        val adaptivePadding = participantRole != ParticipantRole.GOALKEEPER
        // A lone dash without a rating is replaced by a placeholder text; a dash next to other stats is hidden.
        return if (text == "–" && size == 1 && rating.isNullOrEmpty()) {
            createText(
                text = statsRepository.strings().asString(statsRepository.strings().minutesPlaceholder()),
                autoResize = autoResize,
                isBold = adaptivePadding
            )
        } else if (text == "–" && size != 1) {
            null
        } else {
            createText(
                text = text,
                autoResize = autoResize,
                isBold = adaptivePadding
            )
        }
    }

    fun getStatIcon(type: StatType): AttributedImageModel? {
        // Only these five stat types have an icon, and any other type returns null so its item is
        // dropped.
        val statIType = when (type) {
            StatType.GOALS -> IncidentType.GOAL
            StatType.CARDS_YELLOW -> IncidentType.YELLOW_CARD
            StatType.CARDS_RED -> IncidentType.RED_CARD
            StatType.CARDS_YELLOW_RED -> IncidentType.VIRTUAL_YELLOW_RED_CARD
            StatType.ASSISTS -> IncidentType.ASSISTANCE
            else -> null
        } ?: return null

        // The icon is looked up through the config's incident icon resolver, keyed by the incident
        // type.
        return config.incidentIconResolver.mapValue(statIType)
    }
}
