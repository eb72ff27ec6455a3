/*
 * Opens a golf player's no-duel detail through the app navigator. It checks three things: exactly
 * one detail fragment appears, the feed request reaches the server log, and no thread failed
 * meanwhile. While the test runs, a replaced default uncaught-exception handler collects those
 * failures, and restore() puts the saved handler back afterwards.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.StandInServer
import testing.returningUser
import java.io.File
import java.time.Duration
import java.util.Collections

/**
 * A golf player's detail (an event without two sides), opened through the app's navigator
 * as a result row opens it: the no-duel detail shows, and its summary asks the stage
 * participant's feeds (the signatures, `gp_`) with no error on the loading threads.
 */
@RunWith(RobolectricTestRunner::class)
class GolfDetailTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    /**
     * Synchronized because the handler installed below appends from loading threads while the test
     * thread reads the list.
     */
    private val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun golfDetailOpensAndAsksItsFeeds() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        returningUser()
        val log = File(System.getProperty("standin.dir") ?: "target/standin", "server.log")
        // Only requests logged after this offset count. asked() decodes the bytes from here to the
        // file's current end on every call.
        val start = log.length()
        val asked = { log.readBytes().let { String(it, start.toInt(), it.size - start.toInt()) } }

        // Frames then run only as the looper's clock moves, as idleFor does below.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.DetailEvneDexPage(23, "g1", "gp1", null))
        val details = {
            activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<DetailEvneDexEventFragment>()
        }
        // Polls until the fragment exists and the feed request is logged.
        waitFor { details().isNotEmpty() && "gp_1_g1_gp1" in asked() }
        assertEquals(1, details().size)
        assertTrue(uncaught.toString(), uncaught.isEmpty())
        assertTrue(asked(), "gp_1_g1_gp1" in asked())
    }
}
