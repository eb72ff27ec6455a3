/*
 * Builds the league list widget model from a league list. The section grouper first splits the
 * leagues into ordered sections. Each section then becomes a header, named by the section name
 * resolver, plus one row per league. An optional all-matches row on top carries totals across
 * every section. Live counts of zero become null so no live figure is shown, while event counts
 * are always given as text.
 */
package app.leagues

import app.sport.model.LeagueList
import app.sport.model.League as LeagueSummary
import app.sport.model.templateIdOf
import app.state3.DataMapper
import headers.competition.SectionHeader
import leagueconfig.LeagueConfigurationProvider
import listrow.ListRowUiModel

class LeagueListMapper(
    private val sectionsUseCase: SectionGrouper,
    private val groupNameResolver: SectionNameResolver,
    private val configuration: LeagueConfigurationProvider,
) : DataMapper<LeagueList, LeagueListWidgetUIModel> {

    override fun map(data: LeagueList): LeagueListWidgetUIModel {
        // Grouping happens once, and the same list feeds both the totals row and the sections, so
        // both see the same leagues.
        val sections = sectionsUseCase.map(data)
        val allMatchesRow = buildAllMatchesRow(sections)

        return LeagueListWidgetUIModel(
            allMatchesRow = allMatchesRow,
            sections = sections.map { buildSection(it) },
        )
    }

    private fun buildSection(section: LeagueListSection) =
        LeagueListWidgetUIModel.Section(
            id = section.sectionType.sectionId.toString(),
            header =
                SectionHeader(
                    name = groupNameResolver.resolve(section.sectionType),
                ),
            leagues = section.leagues.map { buildLeagueRow(it) },
        )

    // The row is only built when at least one league has events; it then sums over all sections.
    private fun buildAllMatchesRow(sections: List<LeagueListSection>): ListRowUiModel? {
        if (sections.isEmpty()) return null
        for (section in sections) {
            if (section.leagues.isEmpty()) continue
            for (league in section.leagues) {
                // Example: leagues with 0 and 3 events and 0 and 1 live give count "3" and
                // liveCount "1". If every league has 0 events, the loops end and null is returned.
                if (league.eventCount > 0) {
                    return ListRowUiModel(
                        type = ListRowUiModel.Type.LIST_VIEW,
                        title = configuration.getAllMatchesName(),
                        liveCount = formatCount(sections.sumOf { s -> s.leagues.sumOf { it.liveEventCount } }),
                        count = sections.sumOf { s -> s.leagues.sumOf { it.eventCount } }.toString(),
                    )
                }
            }
        }
        return null
    }

    /**
     * The country name is the title and the short name the subtitle. The identifiers needed to
     * open the league go in the configuration part.
     */
    private fun buildLeagueRow(league: LeagueSummary) =
        LeagueListWidgetUIModel.League(
            component =
                ListRowUiModel(
                    title = league.league.countryName,
                    subtitle = league.league.shortName,
                    imgUrl = league.league.image,
                    liveCount = formatCount(league.liveEventCount),
                    count = league.eventCount.toString(),
                    isAudioBroadcast = league.hasBelreRel,
                ),
            leagueConfiguration =
                LeagueListWidgetUIModel.League.LeagueConfiguration(
                    id = league.league.id,
                    leagueKey = league.league.templateIdOf(),
                    tournamentId = league.league.tournamentId,
                    tournamentTemplateId = league.league.tournamentTemplateId,
                    tournamentStageId = league.league.tournamentStageId,
                ),
        )

    /**
     * Example: 0 gives null and 5 gives "5"; negative counts also give null.
     */
    private fun formatCount(count: Int): String? = if (count > 0) count.toString() else null
}
