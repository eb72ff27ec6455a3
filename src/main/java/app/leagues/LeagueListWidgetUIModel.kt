/*
 * Describes the league list widget: an optional totals row, then sections that each have a header
 * and league rows.
 */
package app.leagues

import headers.competition.SectionHeader
import listrow.ListRowUiModel

data class LeagueListWidgetUIModel(
    val allMatchesRow: ListRowUiModel?,
    val sections: List<Section>,
) {
    data class Section(
        val id: String,
        val header: SectionHeader,
        val leagues: List<League>,
    )

    data class League(
        val component: ListRowUiModel,
        val leagueConfiguration: LeagueConfiguration,
    ) {
        /**
         * Identifiers kept beside each league's display row, filled from the league's ids and its
         * template key.
         */
        data class LeagueConfiguration(
            val id: String,
            val leagueKey: String,
            val tournamentId: String,
            val tournamentTemplateId: String,
            val tournamentStageId: String,
        )
    }
}
