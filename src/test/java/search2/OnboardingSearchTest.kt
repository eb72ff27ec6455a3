package search2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.feature.MyTeamsStorage
import eu.ralravik.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.texts
import testing.waitUntil

/**
 * The onboarding's "find a team": its search route asks the Hilt map for the search view
 * model (hiltViewModel<SearchRepositoryFactory>), whose results come from the app component's
 * search source. A one-letter query shows the minimum-length hint; a longer one asks the search
 * service (the stand-in's two teams for "Tromvik"), and a picked team comes back to the picker,
 * ahead of the recommended ones. CONTINUE stores a tapped card, the kept preselected one and the
 * searched team as the user's teams.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OnboardingSearchTest {
    @get:Rule val server = StandInServer("onboarding")

    @Test
    fun aTypedQueryListsTheServedTeamsAndAPickComesBackToThePicker() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val root = { onboarding.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode }
        waitUntil("the picker's teams") { "Lakeside Owls" in root().texts() }
        // The search's spinner animates while the service answers: frames run as the clock moves.
        ShadowChoreographer.setPaused(true)
        root().clickables().first { "Search for a team" in it.texts() }.click()
        waitUntil("the search field") { root().field() != null }

        root().type("T")
        waitUntil("the minimum-length hint") { root().field() == "T" && "Type at least 2 characters to search" in root().texts() }
        root().type("Tromvik")
        waitUntil("the served teams") { "Tromvik IL" in root().texts() }
        assertEquals(listOf("Tromvik FK", "SOCCER", "Tromvik IL", "HOCKEY"), root().texts())

        root().clickables().first { "Tromvik IL" in it.texts() }.click()
        waitUntil("the picker") { root().field() == null && "Lakeside Owls" in root().texts() }
        assertTrue(root().texts().toString(), root().texts().windowed(4).contains(listOf("Search for a team", "Tromvik IL", "Hockey", "Harbour Rovers")))

        root().clickables().first { "Valley Comets" in it.texts() }.click()
        root().clickables().first { it.texts() == listOf("CONTINUE") }.click()
        val stored = { MyTeamsStorage.getInstance().teamsCollection.map { (it as MyTeamsStorage.TeamEntry).let { t -> "${t.teamId}/${t.teamIndex}" } }.toSet() }
        waitUntil("the picks stored") { stored() == setOf("tA1/1", "tB2/1", "tT2/4") }
    }

    private fun SemanticsNode.editable(): SemanticsNode? =
        takeIf { config.getOrNull(SemanticsActions.SetText) != null } ?: children.firstNotNullOfOrNull { it.editable() }

    private fun SemanticsNode.field(): String? = editable()?.config?.getOrNull(SemanticsProperties.EditableText)?.text

    private fun SemanticsNode.type(text: String) {
        editable()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
    }
}
