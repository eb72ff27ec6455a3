/*
 * Builds the career screen state for a player profile from its loaded DTO pages. The header cells
 * and the tabs come from the first DTO. The rows come from the competition groups of every DTO
 * whose category name matches the selected tab. Each expanded competition is followed by its
 * sub-event rows, and a load-next-page item is added when the last DTO looks like a full page. The
 * row size hides rebounds and assists at extra small. The rating stat becomes a badge coloured by
 * the injected scale, and player images are resolved through a mapper that Koin injects.
 */
package app.career

import app.config.AppConfigHolder
import app.images.PlayerImageMapper
import table.RowSize
import match.MatchLeftContentModel
import assets.ImageAsset
import app.playerprofile.PlayerProfileDto
import app.playerprofile.PlayerProfileDto.CompetitionCategory
import app.playerprofile.PlayerProfileDto.CompetitionDto
import app.playerprofile.PlayerProfileDto.CompetitionGroupDto
import app.playerprofile.PlayerProfileDto.StatDto
import app.playerprofile.PlayerProfileDto.StatDto.StatType
import app.playerprofile.PlayerProfileDto.SubEventDto
import app.evreria.StatValueComponentModel
import app.evreria.TableCellComponentModel
import app.soltaren.ParticipantGeneral
import app.soltaren.ParticipantRightContent
import app.soltaren.AllaNexComponentModel
import app.tabs.TabItemComponentModel
import app.tabs.TabsSecondaryComponentModel2
import app.ui.Alignment
import badges.ui.BadgeRatingComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import valvano.components.headers.HeadersTableViewComponentModel2
import valvano.components.model.ColorScale
import valvano.components.model.ImageContent
import valvano.components.model.LoadNextPageComponentModel
import platform.components.model.insertLoadNextPage

class PlayerProfileCareerComponent(
    private val badgesRatingScale: ColorScale,
    private val configuration: PlayerProfileCareerComponentConfiguration,
) : CareerViewBuilder, KoinComponent {
    /**
     * A placeholder is returned only when no DTO has any competition group; a group with an empty
     * competitions list still leads to Content. The rows are then built, given a pagination item
     * if needed, and wrapped in EventModel items.
     */
    override fun buildState(modelDtos: List<PlayerProfileDto>, state: ActionAdapter.State): EventModel {
        val competitions = modelDtos.flatMap { it.competitionGroups }
        if (competitions.isEmpty()) return buildEmptyState()
        val lastRoster = modelDtos.firstOrNull() ?: return buildEmptyState()
        return EventModel.Content(
            header = buildHeader(lastRoster.stats, state.rowSize),
            tabs = buildTabs(state, lastRoster.competitionGroups),
            items = buildCompetitionSections(
                competitions,
                state.expandedRowIds,
                state.rowSize,
                state.selectedTabId,
            )
                .let { sections ->
                    if (modelDtos.hasFullRoster()) insertLoadNextPage(sections, state.paginationState) else sections
                }
                .mapNotNull { item ->
                    when (item) {
                        is AllaNexComponentModel -> EventModel.Content.Item.CareerRow(item)
                        is LoadNextPageComponentModel -> EventModel.Content.Item.LoadNextPage(item)
                        else -> null
                    }
                },
        )
    }

    override fun buildEmptyState(): EventModel.Placeholder {
        val placeholder = EmptyStateDataPlaceholderComponentModel(
            typeName = configuration.emptyState,
            icon = AppConfigHolder.config.emptyStateImage,
        )
        return EventModel.Placeholder(placeholder)
    }

    /**
     * Resolved lazily from Koin on first use in toPlayerHeader, so a PlayerImageMapper must be
     * registered before any competition row with a logo image is built.
     */
    private val imageMapper: PlayerImageMapper by inject()

    private fun buildTabs(
        state: ActionAdapter.State,
        competitions: List<CompetitionGroupDto>,
    ): TabsSecondaryComponentModel2 {
        return TabsSecondaryComponentModel2(
            tabs = competitions.map { it.toTabItem(state.selectedTabId) },
            scrollable = true,
        )
    }

    private fun buildHeader(
        stats: List<StatDto>,
        rowSize: RowSize,
    ): HeadersTableViewComponentModel2 {
        // The empty auto-width cell always comes first, ahead of the fixed-width stat cells.
        return HeadersTableViewComponentModel2(
            buildList {
                val item = emptyStatBadge()
                add(item)
                addAll(stats.buildStatBadges(rowSize))
            },
        )
    }

    private fun List<StatDto>.buildStatBadges(
        rowSize: RowSize,
    ): List<TableCellComponentModel> {
        // This sorts on order as a number, like toStatItems.
        return filterForSize(rowSize).sortedBy { it.order.toIntOrNull() ?: Int.MAX_VALUE }.map { it.toStatBadge() }
    }

    /**
     * The tab type is the enum name of the category, and that same name is what selectedTabId is
     * compared with here and in filterByCategory.
     */
    private fun CompetitionGroupDto.toTabItem(activeTabId: String): TabItemComponentModel {
        return TabItemComponentModel(
            text = getTeamName(category),
            tabType = category.name,
            isSelected = category.name == activeTabId,
        )
    }

    private fun buildCompetitionSections(
        competitions: List<CompetitionGroupDto>,
        expandedRowIds: List<String>,
        rowSize: RowSize,
        activeTabId: String,
    ): List<AllaNexComponentModel> {
        // If no group's category matches the tab id, the result is empty and the screen shows no
        // rows rather than the placeholder.
        return competitions.filterByCategory(activeTabId).flatMap { competition ->
            buildList {
                // Expansion is keyed by info.id, the same id the competition row sends as rowId
                // and expandableId.
                if (competition.info.id in expandedRowIds) {
                    add(competition.toCompetitionRow(isExpandedRow = true, rowSize = rowSize))
                    // Sub-event rows follow their competition directly, in the order of subEvents.
                    addAll(
                        competition
                            .subEvents
                            .map { subEvent ->
                                subEvent.toSubEventRow(
                                    competitionId = competition.info.id,
                                    rowSize = rowSize,
                                )
                            },
                    )
                } else {
                    add(competition.toCompetitionRow(isExpandedRow = false, rowSize = rowSize))
                }
            }
        }
    }

    private fun CompetitionDto.toCompetitionRow(
        isExpandedRow: Boolean,
        rowSize: RowSize,
    ): AllaNexComponentModel {
        val competition = info
        return AllaNexComponentModel(
            leftData = MatchLeftContentModel.Label(
                date = competition.name.orEmpty(),
                width3 = 60,
            ),
            generalData = ParticipantGeneral(
                image = competition.logo.image.toPlayerHeader(),
                name = competition.logo.name,
                kind = ParticipantGeneral.Kind.PLAYER,
            ),
            rightData = ParticipantRightContent.Expandable(
                rating = competition.stats.toRatingStat(),
                stats = competition.stats.toStatItems(rowSize),
                isExpanded = isExpandedRow,
            ),
            expandableId = competition.id,
            rowId = competition.id,
            rowConfiguration = AllaNexComponentModel.RowConfiguration.ShowTournamentStageRows,
        )
    }

    private fun SubEventDto.toSubEventRow(
        competitionId: String,
        rowSize: RowSize,
    ): AllaNexComponentModel {
        return AllaNexComponentModel(
            leftData = null,
            rightData = ParticipantRightContent.NonExpandable(
                rating = stats.toRatingStat(),
                stats = stats.toStatItems(rowSize),
            ),
            rowId = "$competitionId:$id",
            expandableId = competitionId,
            generalData = ParticipantGeneral(
                image = null,
                name = name,
                kind = ParticipantGeneral.Kind.SUBEVENT,
            ),
        )
    }

    private fun List<CompetitionGroupDto>.filterByCategory(activeTabId: String): List<CompetitionDto> =
        filter { it.category.name == activeTabId }.flatMap { it.competitions }

    // Rebounds and assists don't fit into the extra small layout.
    private fun List<StatDto>.filterForSize(rowSize: RowSize): List<StatDto> = filter {
        if (rowSize == RowSize.EXTRA_SMALL) {
            when (it.type) {
                StatType.REBOUNDS_PER_GAME, StatType.ASSISTS_PER_GAME -> false
                else -> true
            }
        } else {
            true
        }
    }

    // Like filterForSize, but also leaves out the rating, which is shown as a badge instead.
    private fun List<StatDto>.filterForSizeWithRating(rowSize: RowSize): List<StatDto> = filter {
        when (it.type) {
            // Rebounds and assists are kept unless the row is extra small.
            StatType.REBOUNDS_PER_GAME, StatType.ASSISTS_PER_GAME -> rowSize != RowSize.EXTRA_SMALL
            // The rating is always removed here, because toRatingStat shows it as the row's badge.
            StatType.AVG_FS_RATING -> false
            else -> true
        }
    }

    private fun StatDto.toStatBadge(): TableCellComponentModel {
        return TableCellComponentModel(
            value,
            TableCellComponentModel.Width.Fixed(getStatWidth(type)),
            Alignment.CENTER,
        )
    }

    private fun emptyStatBadge(): TableCellComponentModel {
        return TableCellComponentModel("", TableCellComponentModel.Width.Auto, Alignment.CENTER)
    }

    private fun List<StatDto>.toRatingStat(): BadgeRatingComponentModel {
        // Only the first AVG_FS_RATING stat is used. With no rating stat, the row gets an empty
        // large badge.
        val ratingStat = firstOrNull { it.type == StatType.AVG_FS_RATING }
        return if (ratingStat != null) {
            // The rating text, its badge type and its colour all come from the same value, with
            // the colour taken from the injected scale.
            BadgeRatingComponentModel(
                BadgeRatingComponentModel.Rating.Text(ratingStat.value),
                BadgeRatingComponentModel.Size.LARGE,
                BadgeRatingComponentModel.Type.fromValue(ratingStat.value, false),
                true,
                badgesRatingScale.getColor(ratingStat.value, false),
            )
        } else {
            BadgeRatingComponentModel.empty(BadgeRatingComponentModel.Size.LARGE)
        }
    }

    private fun List<StatDto>.toStatItems(rowSize: RowSize): List<StatValueComponentModel> {
        return filterForSizeWithRating(rowSize)
            .sortedBy { it.order.toIntOrNull() ?: Int.MAX_VALUE }
            .map { stat ->
                StatValueComponentModel(
                    stat.value,
                    StatValueComponentModel.Style.PRIMARY,
                    stat.type == StatType.POINTS_PER_GAME,
                    36,
                    "${stat.type}_${stat.value}",
                )
            }
    }

    private fun ImageAsset?.toPlayerHeader(): ImageContent {
        return if (this != null) {
            // The image name falls back to an empty string, and the URL goes through the injected
            // mapper.
            ImageContent.Url(name.orEmpty(), imageMapper.map(url))
        } else {
            // A missing asset shows the configured player placeholder image instead of an empty
            // image.
            ImageContent.Resource(AppConfigHolder.config.playerPlaceholderImage)
        }
    }

    private fun getTeamName(category: CompetitionCategory): String {
        // The when is exhaustive over the four categories, so adding a category will not compile
        // until it gets a label here.
        return when (category) {
            CompetitionCategory.DOMESTIC_CUPS -> configuration.domesticCups
            CompetitionCategory.INTERNATIONAL_CUPS -> configuration.internationalCups
            CompetitionCategory.LEAGUE -> configuration.league
            CompetitionCategory.NATIONAL_TEAM -> configuration.nationalTeam
        }.uppercase()
    }

    private fun getStatWidth(type: StatType): Int {
        // Every stat takes 36, the same width toStatItems gives each row value, except the rating,
        // which takes 28 in the header.
        return when (type) {
            StatType.REBOUNDS_PER_GAME,
            StatType.ASSISTS_PER_GAME,
            StatType.MATCHES_PLAYED,
            StatType.MINUTES_PER_GAME,
            StatType.POINTS_PER_GAME,
            -> 36
            StatType.AVG_FS_RATING -> 28
        }
    }

    // A full page of competitions in the last loaded result means there may be more to load.
    private fun List<PlayerProfileDto>.hasFullRoster(): Boolean {
        val nextPage = lastOrNull() ?: return false
        // Only the last DTO is checked, and the size must equal the page size exactly: groups of
        // 10 and 3 give true, but groups of 9 give false.
        return nextPage.competitionGroups.any { it.competitions.size == COMPETITION_PAGE_SIZE }
    }

    companion object {
        private const val COMPETITION_PAGE_SIZE = 10
    }
}
