/*
 * Turns one player's list of lineup events into a single incident component made of icons, or null
 * when nothing matches. map hands off to buildModel, which calls collectBadges first.
 * collectBadges walks a fixed table of event classes and icons. For each class with at least one
 * matching event, it emits that class's icon, plus a count badge when the class matched more than
 * once. buildModel then wraps these pairs in a field or a list component model, chosen by the
 * class given to the constructor. All icons are resolved once, at construction, from sport config
 * resources, with app-wide fallbacks from AppConfigHolder.
 */
package lineups

import app.config.AppConfigHolder
import config.SportConfig
import eu.ralravik.multiplatform.components.badges.BadgesIncidentComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsFieldComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsListComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import valvano.components.model.AttributedImageModel
import kotlin.reflect.KClass
import app.lineups.LineupsModel
import org.koin.core.component.KoinComponent

internal class IncidentLineupsMapper(
    config: SportConfig,
    private val incidentComponentModelClassType: KClass<out IncidentLineupsComponentModel>,
) : EventMetaData, KoinComponent {

    /**
     * Icon used for Goal events: the config's default incident resource, or else the app
     * placeholder image with the theme's primary tint.
     */
    private val _homeTeamIcon: AttributedImageModel = config.resources.incidents.default
        ?: AttributedImageModel(
            image = AppConfigHolder.instance.appConfig.placeholderImage,
            tint = AppConfigHolder.instance.theme.primaryTint,
        )
    /**
     * Icon used for OwnGoal events: the config's ownGoal resource, or else the app fallback image
     * with no tint.
     */
    private val _awayTeamIcon: AttributedImageModel = config.resources.incidents.ownGoal
        ?: AttributedImageModel(
            image = AppConfigHolder.instance.appConfig.fallbackImage,
            tint = null,
        )
    /**
     * Only the field component model receives this, as isDense; the list model takes no such flag.
     */
    private val showBadgeCount = config.cyteZo.denseFieldIncidents
    /**
     * The order of this list sets the order of icons in the output, whatever the order of the
     * input events. An event that is an instance of none of these classes produces no icon.
     */
    private val _badgeSetup = listOf<Pair<KClass<out LineupsModel.Event>, AttributedImageModel>>(
        LineupsModel.Event.Goal::class to _homeTeamIcon,
        LineupsModel.Event.Assistance::class to AttributedImageModel(
            image = AppConfigHolder.instance.appConfig.assistanceImage,
            tint = AppConfigHolder.instance.theme.primaryTint,
        ),
        LineupsModel.Event.OwnGoal::class to _awayTeamIcon,
        LineupsModel.Event.YellowCard::class to AttributedImageModel(
            image = AppConfigHolder.instance.appConfig.yellowCardImage,
            tint = null,
        ),
        LineupsModel.Event.YellowRedCard::class to AttributedImageModel(
            image = AppConfigHolder.instance.appConfig.yellowRedCardImage,
            tint = null,
        ),
        LineupsModel.Event.RedCard::class to AttributedImageModel(
            image = AppConfigHolder.instance.appConfig.redCardImage,
            tint = null,
        ),
        LineupsModel.Event.Substitution::class to AttributedImageModel(
            image = AppConfigHolder.instance.appConfig.substitutionImage,
            tint = null,
        ),
        LineupsModel.Event.Behind::class to AttributedImageModel(
            image = AppConfigHolder.instance.appConfig.behindImage,
            tint = AppConfigHolder.instance.theme.primaryTint,
        ),
    )

    /**
     * Interface entry point; it has the same result as buildModel.
     */
    override fun map(dataModel: List<LineupsModel.Event>): IncidentLineupsComponentModel? =
        buildModel(dataModel)

    /**
     * Returns null when no event matched the badge table. Throws IllegalStateException when the
     * configured class is neither of the two supported model classes.
     */
    fun buildModel(
        dataModel: List<LineupsModel.Event>,
    ): IncidentLineupsComponentModel? {
        // For input [Goal, Goal, YellowCard] this holds [(badge "2", goal icon), (null, yellow
        // card icon)].
        val eventData = collectBadges(dataModel)
        if (eventData.isEmpty()) return null

        // The when compares KClass values for equality, so a subclass of either model class falls
        // through to the exception branch.
        val sourceModel = when (incidentComponentModelClassType) {
            IncidentLineupsFieldComponentModel::class -> IncidentLineupsFieldComponentModel(
                list = eventData.map {
                    // In each pair, the second element is the icon image and the first is the
                    // optional count badge.
                    MatchLorreLixComponentModel.Icon(
                        image = it.second,
                        badge = it.first,
                        size = MatchLorreLixComponentModel.Size.MEDIUM,
                    )
                },
                isDense = showBadgeCount,
            )

            // Same icons as the field branch, without the density flag.
            IncidentLineupsListComponentModel::class -> IncidentLineupsListComponentModel(
                list = eventData.map {
                    MatchLorreLixComponentModel.Icon(
                        image = it.second,
                        badge = it.first,
                        size = MatchLorreLixComponentModel.Size.MEDIUM,
                    )
                },
            )

            else -> throw IllegalStateException("Incident Component Model not defined!")
        }
        return sourceModel

    }

    /**
     * Each entry of _badgeSetup filters the whole incident list, so the cost grows with table size
     * times incident count. A list of only unmatched events yields an empty result.
     */
    private fun collectBadges(
        incidents: List<LineupsModel.Event>,
    ): List<Pair<BadgesIncidentComponentModel?, AttributedImageModel>> {
        val eventAggregate = mutableListOf<Pair<BadgesIncidentComponentModel?, AttributedImageModel>>()

        _badgeSetup.forEach { (eventKClass, image) ->
            incidents
                .filter { incident -> eventKClass.isInstance(incident) }
                .takeIf { matchingItems -> matchingItems.isNotEmpty() }
                ?.let { filteredEvents ->
                    // A count badge is shown only for repeated events
                    val badge = filteredEvents
                        .takeIf { it.size > 1 }
                        ?.let { events ->
                            BadgesIncidentComponentModel(
                                text = events.size.toString(),
                                size = BadgesIncidentComponentModel.Size.MEDIUM,
                            )
                        }
                    // The badge is null for a single occurrence, so the icon is shown without a
                    // number.
                    eventAggregate.add(badge to image)
                }
        }

        return eventAggregate
    }
}
