package player.section

import headers.competition.HeadersListSportComponentModel
import headers.competition.SectionHeader
import player.roster2.RosterState.BannerSections.PlayerRow

/**
 * One sport's block of the favourite players list: its header (no header row when null) and the
 * rows of the players followed in that sport.
 */
data class PlayerSection(
    val header: SectionHeader?,
    val rows: List<PlayerRow>,
) {
    /** A sport's block under the sport's header row: the header shows the sport's title. */
    constructor(sport: HeadersListSportComponentModel, playerRows: List<PlayerRow>) :
        this(SectionHeader(sport.title.text), playerRows)
}
