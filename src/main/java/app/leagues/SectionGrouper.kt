/*
 * Produces the sections that the league list mapper turns into widget sections. Within each
 * section, groupBy keeps leagues in input order.
 */
package app.leagues

import app.sport.model.LeagueList
import app.state3.DataMapper

/**
 * Groups the leagues into sections by their section type and sorts the sections by the type's sort order.
 */
class SectionGrouper : DataMapper<LeagueList, List<LeagueListSection>> {
    override fun map(data: LeagueList): List<LeagueListSection> =
        data.leagues
            .groupBy { SectionType.fromCategoryId(it.league.tournamentCategoryId).key }
            .map { (_, leagues) ->
                LeagueListSection(
                    SectionType.fromCategoryId(
                        leagues.firstOrNull()?.league?.tournamentCategoryId,
                    ),
                    leagues,
                )
            }.sortedWith(SectionOrderComparator())

    private class SectionOrderComparator : Comparator<LeagueListSection> {
        override fun compare(
            a: LeagueListSection,
            b: LeagueListSection,
        ): Int = compareValues(a.sectionType.sortOrder, b.sectionType.sortOrder)
    }
}
