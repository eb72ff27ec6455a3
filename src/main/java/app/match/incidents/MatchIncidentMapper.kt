/*
 * Turns a match's incident feed into a flat list of UI component models: section headers, one row
 * for each displayable incident, and a separator or an empty placeholder closing each section.
 * `map` converts each input item and then makes a second pass that inserts the closing items. That
 * second pass looks at the next converted item, so the first pass must finish before it starts.
 * Incident rows are routed by IncidentType to a builder that assembles a label stack (main text,
 * trailing text, optional extra label rows) and an info box made by `createBoxModel`. Shared
 * helpers keep label nullability, parentheses, links and score text consistent across builders.
 */
package app.match.incidents

import Du.MatchIncidentLabelStackBottomMapper as MatchIncidentLabelStackBottomUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sport.incidents.IncidentType
import sport.incidents.PlayerReference
import config.SportConfig
import duel.detail.FooterInfoData.Item
import settings.Config
import sport.incidents.Incidents
import app.config.AppConfigHolder
import components.ComponentList
import app.push.participant.ParticipantConfiguration
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentComponentModel
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentLabelComponentModel
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentsLabelsStackComponentModel
import valvano.components.model.AttributedImageModel
import divider.DividerStyle
import text.TextStyle
/**
 * Implements IncidentsUseCase for the given sport config. The bottom-label mapper can be injected
 * and defaults to a new instance.
 */
internal class MatchIncidentMapper(
    private val config: SportConfig,
    private val matchIncidentLabelStackBottomContentUseCase: MatchIncidentLabelStackBottomUseCase = MatchIncidentLabelStackBottomUseCase(),
) : IncidentsUseCase, KoinComponent {
    /**
     * Resolved through Koin on first access. Only createVarLabel reads it, for the VAR count
     * settings.
     */
    private val dependencies: Config by inject()
    /**
     * Captured once at construction. The builders force-unwrap its default, ownGoal and
     * disallowedGoal icons, so each must be set for any incident kind that uses it.
     */
    private val resources: Incidents = config.resources.incidents

    /**
     * First pass: converts every item, dropping incidents that createIncident rejects. The `when`
     * has no else branch, so Incident and Section must be the only Item kinds.
     */
    override fun map(dataModel: IncidentsUseCase.IncidentsUseCaseModel): ComponentList {
        val items: MutableList<EmptyConfigUIComponentModel> = mutableListOf()
        dataModel.list.forEach {
            val item: EmptyConfigUIComponentModel? = when (it) {
                is Item.Incident -> createIncident(it)
                is Item.Section ->
                    HeadersListSectionDefaultComponentModel(
                        title = it.title,
                        subtitle = config.detail.incidentsConfig.subtitles.subtitleFor(it),
                    )
            }
            // Null means the incident is not displayable, so it leaves no row and no gap in the
            // list.
            if (item != null) {
                items.add(item)
            }
        }

        // Each section ends with a separator after its incidents, or with an empty placeholder when it has none
        val displayItems: MutableList<EmptyConfigUIComponentModel> = mutableListOf()
        // Example: [header A, inc1, inc2, header B, header C] becomes [A, inc1, inc2, separator,
        // B, placeholder, C, placeholder]. An empty input yields an empty ComponentList.
        items.forEachIndexed { index, displayItem ->
            when (displayItem) {
                is MatchIncidentComponentModel -> {
                    displayItems.add(displayItem)
                    // The lastIndex test comes first and short-circuits, so items[index + 1] is
                    // never read past the end.
                    if (index == items.lastIndex || items[index + 1] is HeadersListSectionDefaultComponentModel) {
                        displayItems.add(
                            DividersSeparatorComponentModel(
                                style = DividerStyle.GAP_NO_PADDING_8_HEIGHT,
                            )
                        )
                    }
                }
                else -> {
                    displayItems.add(displayItem)
                    // Any non-incident item here is a header. A header followed by another header,
                    // or ending the list, has no incidents, so it gets the placeholder instead of
                    // a separator.
                    if ((index < items.lastIndex && items[index + 1] is HeadersListSectionDefaultComponentModel) || index == items.lastIndex) {
                        displayItems.add(MatchIncidentComponentModel.MatchEmptyIncident("\u2013"))
                    }
                }
            }
        }
        return ComponentList(
            components = displayItems
        )
    }

    /**
     * Returns null when IncidentType.isDisplayable rejects the pair of type id and player
     * reference id. Otherwise the incident type picks the builder, and any type not listed falls
     * back to the simple row.
     */
    private fun createIncident(incident: Item.Incident): MatchIncidentComponentModel? =
        if (IncidentType.isDisplayable(incident.type?.id, incident.playerReference.id)) {
            incident.type?.let { type ->
                when (type) {
                    IncidentType.YELLOW_CARD,
                    IncidentType.RED_CARD -> createCardIncident(incident, type)
                    // Only the outgoing side is routed to a substitution row. The incoming player
                    // is read from its SUBSTITUTION_IN sub-incident, and a top-level
                    // SUBSTITUTION_IN falls to the simple row.
                    IncidentType.SUBSTITUTION_OUT -> createSubstitutionIncident(incident)
                    IncidentType.PENALTY_KICK,
                    IncidentType.PENALTY_SHOT -> createPenaltyKickIncident(incident)
                    // Goals may still be drawn as a review row when they carry a GOAL_DISALLOWED
                    // sub-incident; see createGoalIncident.
                    IncidentType.GOAL,
                    IncidentType.OWN_GOAL -> createGoalIncident(incident, type)
                    // All four penalty kinds share one builder, which draws the top-level penalty
                    // icon and, when present, a second icon from the sub-incidents.
                    IncidentType.MAJOR_PENALTY,
                    IncidentType.PERSONAL_FOUL,
                    IncidentType.GAME_MISCONDUCT,
                    IncidentType.MINOR_PENALTY -> createPenaltyIncident(
                        incident,
                        type,
                    )
                    // Failed attempts share the missed-kick icon and get a highlighted main label.
                    IncidentType.MISSED_PENALTY,
                    IncidentType.MISSED_CONVERSION,
                    IncidentType.MISSED_DROP_GOAL,
                    IncidentType.MISSED_FIELD_GOAL,
                    IncidentType.MISSED_EXTRA_POINT,
                    IncidentType.TWO_POINT_CONVERSION_FAILED,
                    -> createMissedKickIncident(incident)
                    // Scoring types other than GOAL/OWN_GOAL get no score box and no assist
                    // handling. Only the two BEHIND kinds change the icon.
                    IncidentType.TOUCH_DOWN,
                    IncidentType.EXTRA_POINT,
                    IncidentType.FIELD_GOAL,
                    IncidentType.TWO_POINT_CONVERSION,
                    IncidentType.DEFENSIVE_TWO_POINT_CONVERSION,
                    IncidentType.SINGLE_POINT,
                    IncidentType.SAFETY,
                    IncidentType.ROUGE,
                    IncidentType.DO_TRY,
                    IncidentType.CONVERSION_GOAL,
                    IncidentType.PENALTY_GOAL,
                    IncidentType.PENALTY_TRY,
                    IncidentType.DROP_GOAL,
                    IncidentType.SUPER_GOAL,
                    IncidentType.BEHIND_RUSHED,
                    IncidentType.BEHIND,
                    -> createScoringIncident(incident, type)
                    // Top-level review incidents use the same builder that createGoalIncident
                    // reroutes to.
                    IncidentType.GOAL_DISALLOWED,
                    IncidentType.GOAL_UNDER_REVIEW,
                    -> createGoalReviewIncident(incident, type)
                    else -> createSimpleIncident(incident)
                }
            } ?: createSimpleIncident(incident) // an incident without a type is shown as a simple one
        } else {
            null
        }

    /**
     * Builds a card row. RED_CARD gives the red icon, highlighted. A yellow card with a RED_CARD
     * sub-incident gives the yellow-red icon, highlighted. A plain yellow card gives the yellow
     * icon with primary style.
     */
    private fun createCardIncident(
        incident: Item.Incident,
        type: IncidentType,
    ): MatchIncidentComponentModel {
        // Declared without values. Kotlin's definite-assignment check forces every branch below to
        // set both icon and emphasis.
        val icon: AttributedImageModel
        val emphasis: MatchIncidentLabelComponentModel.Style
        when (type) {
            IncidentType.RED_CARD -> {
                icon = AttributedImageModel(AppConfigHolder.images.redCard, null)
                emphasis = MatchIncidentLabelComponentModel.Style.HIGHLIGHTED
            }
            else -> {
                if (findIncidentOfType(
                        IncidentType.RED_CARD,
                        incident.subIncidents,
                    ) != null
                ) {
                    icon = AttributedImageModel(AppConfigHolder.images.yellowRedCard, null)
                    emphasis = MatchIncidentLabelComponentModel.Style.HIGHLIGHTED
                } else {
                    icon = AttributedImageModel(AppConfigHolder.images.yellowCard, null)
                    emphasis = MatchIncidentLabelComponentModel.Style.PRIMARY
                }
            }
        }

        // Trailing text: a NOT_ON_PITCH sub-incident with label A and parent subtext B gives "(A,
        // B)", or "(A)" when the subtext is empty. Without that sub-incident, a non-empty subtext
        // gives "(B)", and otherwise there is no trailing label.
        val home = (findIncidentOfType(IncidentType.NOT_ON_PITCH, incident.subIncidents)?.let {
            if (incident.subtext.isNotEmpty()) {
                "${it.label}, ${incident.subtext}"
            } else {
                it.label
            }
        }?.parenthesize() ?: run {
            if (incident.subtext.isNotEmpty()) {
                incident.subtext.parenthesize()
            } else {
                null
            }
        })?.let {
            MatchIncidentLabelComponentModel(
                text = it,
                style = MatchIncidentLabelComponentModel.Style.SECONDARY,
            )
        }

        // createLabel returns null for an empty player text, so the stack may have only the
        // trailing label.
        val label = createLabel(incident, emphasis = emphasis)
        val matchIncidentLabel = MatchIncidentsLabelsStackComponentModel(
            label,
            home,
        )
        // The box has no text and exactly one icon, so createBoxModel returns the Icon variant.
        return MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = matchIncidentLabel,
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = null,
                icons = listOf(icon),
                home = incident.team.toHome(),
            ),
        )
    }

    /**
     * Fallback row: primary player label plus the incident label in parentheses. The trailing text
     * is built even when the label is empty. resources.default must be set.
     */
    private fun createSimpleIncident(incident: Item.Incident) =
        MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = MatchIncidentsLabelsStackComponentModel(
                topContentMainText = createLabel(
                    incident,
                    emphasis = MatchIncidentLabelComponentModel.Style.PRIMARY,
                ),
                topContentTrailingText = MatchIncidentLabelComponentModel(incident.label.parenthesize()),
            ),
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = null,
                icons = listOf(resources.default!!),
                home = incident.team.toHome(),
            ),
        )

    /**
     * Same layout as the simple row, but with a highlighted main label and the missed-kick image.
     */
    private fun createMissedKickIncident(incident: Item.Incident) =
        MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = MatchIncidentsLabelsStackComponentModel(
                topContentMainText = createLabel(
                    incident,
                    emphasis = MatchIncidentLabelComponentModel.Style.HIGHLIGHTED,
                ),
                topContentTrailingText = MatchIncidentLabelComponentModel(incident.label.parenthesize()),
            ),
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = null,
                icons = listOf(AttributedImageModel(AppConfigHolder.images.missedKick, null)),
                home = incident.team.toHome(),
            ),
        )

    /**
     * Builds goal and own-goal rows. The label positions from buildAssistanceLabels are placed
     * into the trailing slot or the extra label rows depending on single-column mode, as traced
     * below.
     */
    private fun createGoalIncident(
        incident: Item.Incident,
        type: IncidentType,
    ): MatchIncidentComponentModel {
        // A disallowed sub-incident takes precedence over the goal itself. It is copied with the
        // parent's team and time so the review row keeps the goal's side and minute.
        findIncidentOfType(IncidentType.GOAL_DISALLOWED, incident.subIncidents)?.let {
            val disallowedGoalIncident = it.copy(
                team = incident.team,
                time = incident.time,
            )
            return createGoalReviewIncident(disallowedGoalIncident, IncidentType.GOAL_DISALLOWED)
        }

        // The list is indexed by position: 0 main label, 1 subtext or own-goal label, 2 first
        // assist, 3 second assist. The review path returns only two entries, so getOrNull yields
        // null for both assists.
        val (icon, labels) = buildAssistanceLabels(incident, type)
        val score = getScoreText(incident)
        val isSingleColumn = config.detail.incidentsConfig.isSingleColumn
        val label = labels.getOrNull(0)
        val home = labels.getOrNull(1)
        val away = labels.getOrNull(2)
        val unlisted = labels.getOrNull(3)
        // When position 1 is missing, and only in two-column mode with exactly one assist, that
        // assist moves up into the trailing slot. It was already parenthesized, because
        // buildAssistanceLabels adds parens for a lone assist in two-column mode.
        val homeDisplay = home ?: if (isSingleColumn || away == null || unlisted != null) {
            null
        } else {
            away
        }

        // Two-column mode with two assists and no position-1 label: both assists go to the
        // trailing row in secondary style. The first gets an opening paren and the second a
        // closing one, so "A" and "B" read as "(A" "B)".
        val bottomContent = if (!isSingleColumn && away != null && unlisted != null && home == null) {
            matchIncidentLabelStackBottomContentUseCase.map(
                MatchIncidentLabelStackBottomUseCase.MatchIncidentLabelUseCaseModel(
                    firstText = away.copy(
                        text = away.text.addOpeningParen(),
                        style = MatchIncidentLabelComponentModel.Style.SECONDARY,
                    ),
                    secondText = unlisted.copy(
                        text = unlisted.text.addClosingParen(),
                        style = MatchIncidentLabelComponentModel.Style.SECONDARY,
                    ),
                    alignment = incident.team.analyticsData,
                )
            )
        } else {
            null
        }

        // No bottom row when there are no assists, or in two-column mode without a position-1
        // label, because the assists were already placed in the trailing slot or row above.
        // Single-column mode, or a present subtext or own-goal label, pushes the assists here
        // unchanged.
        val bottomAssistContent = if ((away == null && unlisted == null) || (!isSingleColumn && home == null)) {
            null
        } else {
            matchIncidentLabelStackBottomContentUseCase.map(
                MatchIncidentLabelStackBottomUseCase.MatchIncidentLabelUseCaseModel(
                    firstText = away,
                    secondText = unlisted,
                    alignment = incident.team.analyticsData,
                )
            )
        }
        val matchIncidentLabels = MatchIncidentsLabelsStackComponentModel(
            topContentMainText = label,
            topContentTrailingText = homeDisplay,
            trailingLabels = bottomContent,
            bottomLabels = bottomAssistContent,
        )
        // When getScoreText finds a score, createBoxModel returns the Text variant with the score
        // beside the icon. Otherwise it returns the Icon variant.
        return MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = matchIncidentLabels,
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = score,
                icons = listOf(icon),
                home = incident.team.toHome(),
            ),
        )
    }

    /**
     * Label "L" and subtext "S" give the trailing text "(L - S)", or "(L)" when the subtext is
     * empty. The trailing text takes the highlighted style only when there is no player label to
     * carry it.
     */
    private fun createScoringIncident(
        incident: Item.Incident,
        type: IncidentType,
    ): MatchIncidentComponentModel {
        val emphasis = MatchIncidentLabelComponentModel.Style.HIGHLIGHTED
        val label = createLabel(incident, emphasis = emphasis)
        val additionalLabelText = if (incident.subtext.isNotEmpty()) " - ${incident.subtext}" else ""
        val assistLabel = MatchIncidentLabelComponentModel(
            text = "${incident.label}$additionalLabelText".parenthesize(),
            style = if (label != null) MatchIncidentLabelComponentModel.Style.PRIMARY else emphasis,
        )
        // BEHIND and BEHIND_RUSHED use their own image and colour. Every other scoring type uses
        // the sport's default icon.
        val icon = when (type) {
            IncidentType.BEHIND_RUSHED,
            IncidentType.BEHIND,
            -> AttributedImageModel(AppConfigHolder.images.behind, AppConfigHolder.colors.behind)
            else -> resources.default!!
        }
        return MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = MatchIncidentsLabelsStackComponentModel(
                topContentMainText = label,
                topContentTrailingText = assistLabel,
            ),
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = null,
                icons = listOf(icon),
                home = incident.team.toHome(),
            ),
        )
    }

    /**
     * Returns the icon plus four labels in a fixed order, or the two-entry review result when a
     * GOAL_UNDER_REVIEW sub-incident exists. createGoalIncident reads the list by index, so the
     * order here must not change.
     */
    private fun buildAssistanceLabels(
        incident: Item.Incident,
        type: IncidentType,
    ): Pair<AttributedImageModel, List<MatchIncidentLabelComponentModel?>> {
        buildGoalUnderReviewLabels(incident)?.let { return it }

        // Only the first sub-incident of each assist type is used.
        val assist = findIncidentOfType(IncidentType.ASSISTANCE, incident.subIncidents)
        val assist2 = findIncidentOfType(IncidentType.ASSISTANCE_SECOND, incident.subIncidents)

        val label = createLabel(incident, emphasis = MatchIncidentLabelComponentModel.Style.HIGHLIGHTED)
        val (assistLabel, assist2Label) = when {
            // The first assist is parenthesized only in two-column mode with no second assist,
            // because only then can it be shown alone in the trailing slot. The second assist is
            // never parenthesized here; createGoalIncident adds parens when it pairs the two.
            assist != null -> {
                Pair(
                    createLabel(
                        assist,
                        addParens = !config.detail.incidentsConfig.isSingleColumn && assist2 == null,
                        emphasis = MatchIncidentLabelComponentModel.Style.SECONDARY,
                    ),
                    assist2?.let {
                        createLabel(
                            assist2,
                            emphasis = MatchIncidentLabelComponentModel.Style.SECONDARY,
                        )
                    },
                )
            }
            // With only a second assist, it takes the first-assist position, so createGoalIncident
            // lays it out exactly like a lone first assist.
            assist2 != null -> {
                Pair(
                    createLabel(
                        incident = assist2,
                        addParens = !config.detail.incidentsConfig.isSingleColumn,
                        emphasis = MatchIncidentLabelComponentModel.Style.SECONDARY,
                    ),
                    null,
                )
            }
            else -> Pair(null, null)
        }

        // Own goals put the incident label in parentheses at position 1. Its style comes from
        // emphasisFor, based on whether the player and both assist labels are all absent. Other
        // goals place the parenthesized subtext there, or null.
        val (icon, textLabel) = when (type) {
            IncidentType.OWN_GOAL -> Pair(
                resources.ownGoal!!,
                MatchIncidentLabelComponentModel(
                    text = incident.label.parenthesize(),
                    style = emphasisFor(listOfNotNull(label, assistLabel, assist2Label).isEmpty()),
                ),
            )
            else -> Pair(
                resources.default!!,
                if (incident.subtext.isNotEmpty()) {
                    MatchIncidentLabelComponentModel(
                        text = incident.subtext.parenthesize(),
                        style = MatchIncidentLabelComponentModel.Style.SECONDARY,
                    )
                } else {
                    null
                },
            )
        }

        return icon to
            listOf(
                label,
                textLabel,
                assistLabel,
                assist2Label,
            )
    }

    /**
     * Returns null when no GOAL_UNDER_REVIEW sub-incident exists, which lets buildAssistanceLabels
     * continue normally. Otherwise it returns the review icon with a highlighted VAR label and an
     * optional secondary player label.
     */
    private fun buildGoalUnderReviewLabels(
        incident: Item.Incident,
    ): Pair<AttributedImageModel, List<MatchIncidentLabelComponentModel?>>? =
        findIncidentOfType(IncidentType.GOAL_UNDER_REVIEW, incident.subIncidents)?.let { goalUnderReview ->
            val varLabel = createVarLabel(
                goalUnderReview,
                MatchIncidentLabelComponentModel.Style.HIGHLIGHTED,
            )
            // Takes the player text from the review sub-incident, falling back to the goal's own
            // text. If both are empty, the second entry is null.
            val subtextIncident = goalUnderReview.takeIf { it.text.isNotEmpty() }
                ?: incident.takeIf { it.text.isNotEmpty() }
            val subtext = subtextIncident?.let {
                createLabel(it, addParens = true, emphasis = MatchIncidentLabelComponentModel.Style.SECONDARY)
            }

            val icon = AttributedImageModel(AppConfigHolder.images.goalUnderReview, AppConfigHolder.colors.goalUnderReview)
            icon to listOf(varLabel, subtext)
        }

    /**
     * Used both for top-level review incidents and for goals rerouted by a disallowed
     * sub-incident. The main text is the VAR label, with the player text in parentheses after it.
     */
    private fun createGoalReviewIncident(
        incident: Item.Incident,
        type: IncidentType,
    ): MatchIncidentComponentModel {
        val icon = when (type) {
            // resources.disallowedGoal must be set for disallowed goals. Every other type passed
            // in gets the under-review image.
            IncidentType.GOAL_DISALLOWED -> resources.disallowedGoal!!
            else -> AttributedImageModel(AppConfigHolder.images.goalUnderReview, AppConfigHolder.colors.goalUnderReview)
        }

        val varLabel = createVarLabel(incident, MatchIncidentLabelComponentModel.Style.HIGHLIGHTED)
        val label = createLabel(incident, addParens = true, emphasis = MatchIncidentLabelComponentModel.Style.SECONDARY)
        val labels = MatchIncidentsLabelsStackComponentModel(varLabel, label)
        return MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = labels,
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = null,
                icons = listOf(icon),
                home = incident.team.toHome(),
            ),
        )
    }

    /**
     * The first icon comes from the incident's own penalty type. A second icon comes from the last
     * sub-incident whose type is one of the four penalty kinds, if any.
     */
    private fun createPenaltyIncident(
        incident: Item.Incident,
        type: IncidentType,
    ): MatchIncidentComponentModel {
        val masterIcon = getIconForType(type)
        val penaltyIcon = incident.subIncidents.mapNotNull { it.type }.lastOrNull {
            it in listOf(
                IncidentType.MAJOR_PENALTY,
                IncidentType.PERSONAL_FOUL,
                IncidentType.GAME_MISCONDUCT,
                IncidentType.MINOR_PENALTY,
            )
        }?.let { getIconForType(it) }

        val label = createLabel(incident, emphasis = MatchIncidentLabelComponentModel.Style.PRIMARY)
        // Trailing text is the first non-empty subtext found, in this order: the MINOR_PENALTY
        // sub-incident, the MAJOR_PENALTY sub-incident, then the incident itself. The chosen text
        // is parenthesized in secondary style.
        val home = (findIncidentOfType(IncidentType.MINOR_PENALTY, incident.subIncidents)?.subtext?.takeIf { it.isNotEmpty() } ?: findIncidentOfType(IncidentType.MAJOR_PENALTY, incident.subIncidents)?.subtext?.takeIf { it.isNotEmpty() } ?: incident.subtext.takeIf { it.isNotEmpty() })?.let {
            MatchIncidentLabelComponentModel(
                text = it.parenthesize(),
                style = MatchIncidentLabelComponentModel.Style.SECONDARY,
            )
        }
        // The box text is empty. With one icon this gives the Icon variant; with two icons it
        // gives the Text variant showing both.
        return MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = MatchIncidentsLabelsStackComponentModel(
                topContentMainText = label,
                topContentTrailingText = home,
            ),
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = "",
                icons = listOfNotNull(masterIcon, penaltyIcon),
                home = incident.team.toHome(),
            ),
        )
    }

    /**
     * GAME_MISCONDUCT and any other type not matched here fall to the generic penalty image.
     */
    private fun getIconForType(type: IncidentType) =
        when (type) {
            IncidentType.MAJOR_PENALTY -> AttributedImageModel(
                AppConfigHolder.images.majorPenalty,
                null,
            )
            IncidentType.PERSONAL_FOUL -> AttributedImageModel(
                AppConfigHolder.images.personalFoul,
                null,
            )
            IncidentType.MINOR_PENALTY -> AttributedImageModel(AppConfigHolder.images.minorPenalty, null)
            else -> AttributedImageModel(AppConfigHolder.images.penalty, null)
        }

    /**
     * When a SUBSTITUTION_IN sub-incident has text, the incoming player is the primary label and
     * the outgoing player follows in parentheses. Otherwise only the outgoing player is shown.
     */
    private fun createSubstitutionIncident(incident: Item.Incident): MatchIncidentComponentModel.MatchIncident {
        val (label, assistLabel) = findIncidentOfType(
            IncidentType.SUBSTITUTION_IN,
            incident.subIncidents,
        )?.takeIf { it.text.isNotEmpty() }?.let {
            Pair(
                createLabel(
                    incident = it,
                    emphasis = MatchIncidentLabelComponentModel.Style.PRIMARY,
                ),
                createLabel(
                    incident = incident,
                    addParens = true,
                    emphasis = MatchIncidentLabelComponentModel.Style.SECONDARY,
                ),
            )
        } ?: Pair(
            createLabel(
                incident = incident,
                emphasis = MatchIncidentLabelComponentModel.Style.PRIMARY,
            ),
            null,
        )

        val labels = MatchIncidentsLabelsStackComponentModel(
            topContentMainText = label,
            topContentTrailingText = assistLabel,
        )
        return MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = labels,
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = null,
                icons = listOf(AttributedImageModel(AppConfigHolder.images.substitution, null)),
                home = incident.team.toHome(),
            ),
        )
    }

    /**
     * The first sub-incident, when present, supplies the kick type and the trailing text. With
     * label "K" and subtext "S" the trailing text is "(K, S)". With no sub-incidents, the incident
     * label "L" gives "(L)".
     */
    private fun createPenaltyKickIncident(incident: Item.Incident): MatchIncidentComponentModel {
        val firstSub = incident.subIncidents.firstOrNull()
        val masterLabelText = if (firstSub != null) "" else incident.label
        val kickType = firstSub?.type ?: incident.type
        // The icon is resolved by the config's resolver from the sub-incident's or the incident's
        // type. It falls back to the default icon when neither has a type.
        val icon = kickType?.let { config.incidentIconResolver.mapValue(it) } ?: resources.default!!
        val labelText = firstSub?.let {
            val subtext = if (it.subtext.isNotEmpty()) ", ${it.subtext}" else ""
            "${it.label}$subtext"
        } ?: ""
        val label = MatchIncidentLabelComponentModel(
            text = if (labelText.isEmpty()) masterLabelText.parenthesize() else masterLabelText + labelText.parenthesize(),
        )
        val labels = MatchIncidentsLabelsStackComponentModel(
            topContentMainText = createLabel(incident, emphasis = MatchIncidentLabelComponentModel.Style.HIGHLIGHTED),
            topContentTrailingText = label,
        )
        // The score may come from a sub-incident, because getScoreText searches the tree.
        return MatchIncidentComponentModel.MatchIncident(
            alignment = incident.team.analyticsData,
            labels = labels,
            timeText = incident.time,
            incidentInfo = createBoxModel(
                text = getScoreText(incident),
                icons = listOf(icon),
                home = incident.team.toHome(),
            ),
        )
    }

    /**
     * Builds the Icon variant only when there is no text and exactly one icon. Any other case
     * builds a bold Text variant, with null text shown as an empty string. No caller overrides the
     * XL size.
     */
    private fun createBoxModel(
        text: String?,
        icons: List<AttributedImageModel>,
        home: Boolean,
        size: MatchLorreLixComponentModel.Size = MatchLorreLixComponentModel.Size.XL,
    ): MatchLorreLixComponentModel =
        if (text.isNullOrEmpty() && icons.size == 1) {
            MatchLorreLixComponentModel.Icon(
                icons[0],
                size = size,
            )
        } else {
            MatchLorreLixComponentModel.Text(
                text = text ?: "",
                icons = icons,
                home = home,
                size = size,
                textStyle = TextStyle.BOLD,
            )
        }

    /**
     * Searches depth-first. An incident with both scores, for example 2 and 1, gives "2 - 1".
     * Otherwise the first non-null result among its sub-incidents is used, and no sub-incidents
     * give null.
     */
    private fun getScoreText(
        incident: Item.Incident,
    ): String? =
        if (incident.homeScore != null && incident.awayScore != null) {
            "${incident.homeScore} - ${incident.awayScore}"
        } else {
            // map evaluates every sub-incident before firstOrNull picks the first non-null result.
            incident.subIncidents.map { getScoreText(it) }.firstOrNull { it != null }
        }

    /**
     * Returns only the first match, so later sub-incidents of the same type are ignored.
     */
    private fun findIncidentOfType(
        type: IncidentType,
        list: List<Item.Incident>,
    ): Item.Incident? = list.firstOrNull { it.type == type }

    /**
     * Returns null for empty text. Callers rely on this to leave label slots empty, and
     * listOfNotNull in buildAssistanceLabels relies on it too. Non-empty text gets a participant
     * link built from participantId and the config's player page settings.
     */
    private fun createLabel(
        incident: Item.Incident,
        addParens: Boolean = false,
        emphasis: MatchIncidentLabelComponentModel.Style,
    ): MatchIncidentLabelComponentModel? =
        if (incident.text.isEmpty()) {
            null
        } else {
            MatchIncidentLabelComponentModel(
                text = incident.text.let { if (addParens) it.parenthesize() else it },
                link = ParticipantConfiguration.create(
                    participantId = incident.participantId,
                    incidentSettings = config.playerPage,
                ),
                style = emphasis,
            )
        }

    /**
     * Appends a VAR count chosen by the player reference; for plain VAR the value comes from
     * resources.disallowedGoalText. Label "L" with count 2 gives "L - " followed by
     * varCountText(2), and references without a count give just "L".
     */
    private fun createVarLabel(
        incident: Item.Incident,
        emphasis: MatchIncidentLabelComponentModel.Style,
    ): MatchIncidentLabelComponentModel {
        val varDecisionCount: Number? = when (incident.playerReference) {
            PlayerReference.VAR -> resources.disallowedGoalText
            PlayerReference.VIDEO_COACH_CHALLENGE -> dependencies.varSettings.coachChallengeCount
            PlayerReference.VAR_FOUL -> dependencies.varSettings.varFoulCount
            PlayerReference.VAR_OFFSIDE -> dependencies.varSettings.varOffsideCount
            PlayerReference.VAR_HANDBALL -> dependencies.varSettings.varHandballCount
            else -> null
        }
        val varDecisionCountText = varDecisionCount?.let {
            " - ${dependencies.varSettings.varCountText(it.toInt())}"
        }.orEmpty()

        return MatchIncidentLabelComponentModel(text = incident.label + varDecisionCountText, style = emphasis)
    }

    /**
     * "A" becomes "(A)". The two halves are separate so createGoalIncident can wrap a pair of
     * labels in one set of parentheses.
     */
    private fun String.parenthesize() = this.addOpeningParen().addClosingParen()
    private fun String.addOpeningParen() = this.let { "(" + it }
    private fun String.addClosingParen() = this.let { it + ")" }
}
