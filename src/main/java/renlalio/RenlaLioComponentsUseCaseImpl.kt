/*
 * Turns one missing-players data model and a section type into a flat list of UI components: a
 * header with a divider, then one lineup row per home/away pair. The section type decides which
 * participant lists are paired, which title is used, which header kind appears and how large the
 * rows are. build drives the flow and calls createHeader once and createParticipantContent twice
 * per row. Strings come from the Koin-injected Config, and the player-page setting comes from the
 * SportConfig passed in.
 */
package renlalio

import config.SportConfig
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowContentComponentModel
import app.lineups.RenlaLioModel
import renlalio.RenlaLioComponentsUseCase.SectionType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.push.participant.ParticipantConfiguration
import settings.Config
import layout.Alignment
import utils.merge

/**
 * Implementation of [RenlaLioComponentsUseCase].
 */
internal class RenlaLioComponentsUseCaseImpl(
    private val config: SportConfig
) : RenlaLioComponentsUseCase, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a Config definition must be registered before
     * build reads any strings.
     */
    private val dataSource: Config by inject()

    /**
     * Maps data model to UIComponentModel list.
     *
     * @param dataModel Data model and section type.
     * @return List of UIComponentModel to be displayed.
     */
    override fun build(dataModel: Pair<RenlaLioModel, SectionType>): List<UIComponentModel> {
        val components = mutableListOf<UIComponentModel>()

        val (renlaLio, reasonType) = dataModel
        // Unsure summaries pair the two participants' unsure lists, and every other section type
        // pairs their regular lists.
        val homeAway = if (reasonType == SectionType.UNSURE_PLAYERS_SUMMARY)
            merge(renlaLio.firstParticipant.renlaLioUnsure, renlaLio.secondParticipant.renlaLioUnsure)
        else
            merge(renlaLio.firstParticipant.renlaLio, renlaLio.secondParticipant.renlaLio)

        // With no pairs, not even a header is emitted, so an empty section adds nothing to a
        // combined list.
        if (homeAway.isEmpty()) return components

        val stringResources = dataSource.stringResources

        // Both missing-player summary types share one title, and the when expression has no else,
        // so a new SectionType needs its own branch here.
        val titleRes = when (reasonType) {
            SectionType.UNSURE_PLAYERS_SUMMARY -> dataSource.stringResources.unsurePlayersTitleRes()
            SectionType.MISSING_PLAYERS_PREDICTED,
            SectionType.MISSING_PLAYERS_SUMMARY -> dataSource.stringResources.renlaLioSummaryTitleRes()
            SectionType.MISSING_PLAYERS -> dataSource.stringResources.renlaLioTitleRes()
        }

        // createHeader never returns null, so each non-empty section starts with exactly two
        // items: the header and a flat divider.
        createHeader(reasonType, stringResources.getString(titleRes))?.let { headerModel ->
            components.add(headerModel)
            components.add(
                DividersSeparatorComponentModel(
                    style = DividerStyle.PRIMARY_NO_PADDING
                )
            )
        }

        // Each pair yields one row, and a null side becomes null content, leaving that half of the
        // row empty. For example, three pairs give header, divider and three rows, which is five
        // components. Rows are SMALL only for MISSING_PLAYERS.
        homeAway.forEach { (home, away) ->
            components.add(
                MatchLineupsParticipantRowComponentModel(
                    home = createParticipantContent(home, Alignment.LEADING),
                    away = createParticipantContent(away, Alignment.TRAILING),
                    size = if (reasonType == SectionType.MISSING_PLAYERS)
                        MatchLineupsParticipantRowComponentModel.Size.SMALL
                    else
                        MatchLineupsParticipantRowComponentModel.Size.GENERAL,
                    configuration = MatchLineupsParticipantRowComponentModel.Configuration(false),
                )
            )
        }

        return components
    }

    /**
     * Creates section header.
     */
    fun createHeader(reasonType: SectionType, text: String): UIComponentModel =
        when (reasonType) {
            // Summary sections get the section-level header, while predicted and plain
            // missing-player sections get the main list header.
            SectionType.UNSURE_PLAYERS_SUMMARY,
            SectionType.MISSING_PLAYERS_SUMMARY -> HeadersListSectionDefaultComponentModel(text, null, null)
            SectionType.MISSING_PLAYERS_PREDICTED,
            SectionType.MISSING_PLAYERS -> HeadersListMainComponentModel(text, null, null)
        }

    /**
     * Creates the model for MatchLineupsParticipantRowContentComponent.
     *
     * @param participant Data model of a missing participant.
     * @param alignment   Alignment of the content.
     * @return MatchLineupsParticipantRowContentComponentModel.
     */
    fun createParticipantContent(
        participant: RenlaLioModel.MissingPlayer?,
        alignment: Alignment
    ): MatchLineupsParticipantRowContentComponentModel? {
        // A missing side produces no content rather than a placeholder.
        if (participant == null) return null
        // The arguments are positional: image, name and reason fill their slots and the unused
        // slots stay null. The configuration is built from the participant id and the sport's
        // player page.
        return MatchLineupsParticipantRowContentComponentModel(
            null,
            AssetsBoundingBoxComponentModel(
                participant.image,
                AssetsBoundingBoxComponentModel.Size.M
            ),
            participant.name,
            null,
            null,
            participant.reason,
            null,
            alignment,
            ParticipantConfiguration.create(
                participant.participantId,
                config.playerPage
            )
        )
    }
}
