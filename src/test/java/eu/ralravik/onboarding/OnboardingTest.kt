package eu.ralravik.onboarding

import androidx.compose.ui.semantics.SemanticsActions
import app.feature.MyTeamsStorage
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.texts
import java.util.concurrent.TimeUnit

/**
 * On a first start the launcher opens the onboarding, whose team picker lists the teams the
 * recommendation service suggests (the stand-in's three, one without an image path, which the
 * picker skips to the team's placeholder), each with its sport. Its SKIP opens the main screen and
 * stores no team.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OnboardingTest {
    @get:Rule val server = StandInServer("onboarding")

    @Test
    fun aFirstStartOpensTheTeamPickerWithTheRecommendedTeams() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        var texts = emptyList<String>()
        for (i in 0 until 300) {
            texts = onboarding.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode.texts()
            if (texts.contains("Lakeside Owls")) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        val teams = listOf("Harbour Rovers", "Soccer", "Valley Comets", "Soccer", "Lakeside Owls", "Basketball")
        assertTrue(texts.toString(), texts.windowed(teams.size).contains(teams))

        onboarding.window.decorView.composeRoot().semanticsOwner.unmergedRootSemanticsNode.clickables()
            .first { it.texts() == listOf("SKIP") }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(EventListActivity::class.java.name, shadowOf(onboarding).nextStartedActivity?.component?.className)
        assertTrue(MyTeamsStorage.getInstance().teamsCollection.isEmpty())
    }
}
