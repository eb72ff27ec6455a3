/*
 * Checks that SectionGrouper splits a LeagueList into sections by tournament category. Category
 * 226254 becomes ATP, 226257 becomes ITF, and any other category, 99 here, becomes UNKNOWN, which
 * comes last. Sections follow that tour order, not input order, while leagues inside a section
 * keep their input order.
 */
package app.leagues

import app.sport.model.League
import app.sport.model.LeagueList
import app.sport.model.LeagueModel
import org.junit.Assert.assertEquals
import org.junit.Test

class SectionGrouperTest {

    private fun league(id: String, categoryId: Int) = League(
        league = LeagueModel(
            sportId = 2, isDuel = true, id = id, name = id, shortName = id, fullName = id,
            countryId = 1, countryName = "World", tournamentStageId = "s$id",
            tournamentTemplateId = "t$id", tournamentId = "u$id", templateId = "t$id",
            tournamentCategoryId = categoryId, image = "", sortKey = id,
        ),
        eventCount = 1,
        liveEventCount = 0,
        hasBelreRel = false,
    )

    @Test
    fun leaguesAreGroupedByTourInTourOrderWithOtherCategoriesLast() {
        val other = league("other", 99)
        val itf = league("itf", 226257)
        val atp1 = league("atp1", 226254)
        val atp2 = league("atp2", 226254)

        val sections = SectionGrouper().map(LeagueList(listOf(other, itf, atp1, atp2)))

        assertEquals(
            listOf(
                LeagueListSection(SectionType.ATP, listOf(atp1, atp2)),
                LeagueListSection(SectionType.ITF, listOf(itf)),
                LeagueListSection(SectionType.UNKNOWN, listOf(other)),
            ),
            sections,
        )
    }
}
