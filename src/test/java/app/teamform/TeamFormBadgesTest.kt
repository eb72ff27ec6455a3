package app.teamform

import app.tab.ViewEvents
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel
import eu.ralravik.multiplatform.components.match.h2h.MatchH2HFormComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The event summary's team form (TeamFormViewModel, from the summary's view state factory). Once the app has
 * started, its components factory takes the form badges' mapper from Koin: an upcoming event first, then the past results.
 */
@RunWith(RobolectricTestRunner::class)
class TeamFormBadgesTest {
    @Test
    fun formBadgesComeFromTheAppsKoin() {
        fun side(side: TeamSide, vararg results: String) = TeamFormModel.EventParticipant(side.name, side.name, side,
            ImageSource.Local(0), listOf(TeamFormModel.EventParticipant.Events("next",
                results.map { TeamFormModel.EventParticipant.Events.ParticipantEvent("e", it, it) })), null)
        val model = TeamFormModel(1, listOf(side(TeamSide.HOME, "win", "lost"), side(TeamSide.AWAY, "draw")), false)

        val components = TeamFormComponentsViewStateFactoryImpl().data(model to false, ViewEvents.Empty).components
        val form = components.last() as MatchH2HFormComponentModel
        assertEquals(listOf(BadgesFormComponentModel.FormResult.NEXT, BadgesFormComponentModel.FormResult.WIN,
            BadgesFormComponentModel.FormResult.LOSE), form.homeTeam.form.map { (it as BadgesFormComponentModel).result })
        assertEquals(BadgesFormComponentModel.FormResult.DRAW, (form.awayTeam.form[1] as BadgesFormComponentModel).result)
    }
}
