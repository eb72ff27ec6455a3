/*
 * Runs the team news flow that FeedRequestProvider builds against a recording ResponseCallback. It
 * then checks the exact request ids issued for one team put into MyTeamsStorage.
 */
package app.injection2

import app.download.ResponseJoiner
import app.feature.MyTeamsStorage
import app.feed2.ChunkJoiner
import app.feed2.FeedFetcher
import app.feed2.FeedRequestProvider
import app.feed2.PayloadListener
import app.feed2.ResponseCallback
import app.request.TaskHandle
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourites' news page: the team news plan its loader runs (QueryFactory.createPlanRequest, the
 * FeedRequestProvider over the app config) asks for the news feed of each followed team.
 */
@RunWith(RobolectricTestRunner::class)
class MyFsNewsRequestsTest {
    @Test
    fun teamNewsPlanRequestsTheFollowedTeamsNews() {
        val myTeams = MyTeamsStorage.getInstance()
        val team = MyTeamsStorage.TeamEntry.create("tEam7", 1)
        // The entry goes straight into the singleton's teamMap under the key keyForEntry gives.
        // That is enough for the provider to find it as a followed team.
        myTeams.teamMap[MyTeamsStorage.TeamEntry.keyForEntry(team)] = team
        val requested = ArrayList<String>()
        // Records every handle id it is given. registerAll also records each handle inside sports,
        // so a joined request shows up as its own id followed by those of its parts.
        val downloader = object : ResponseCallback {
            override fun register(handle: TaskHandle, payloadListener: PayloadListener) {
                requested += handle.id
            }

            override fun registerAll(handle: TaskHandle, sports: MutableList<Any?>, responseJoiner: ResponseJoiner, payloadListener: PayloadListener) {
                requested += handle.id
                sports.forEach { requested += (it as TaskHandle).id }
            }
        }
        FeedRequestProvider(ConfigComponent.INSTANCE, FeedFetcher(ChunkJoiner(), downloader), myTeams).createFeedFlow().start()
        // Exactly one id is expected: the configured base URL, then mynf_, the team id and _30. An
        // extra request, or a joined one, would add ids and fail the check.
        assertEquals(listOf(ConfigComponent.INSTANCE.settings.server.baseUrl + "mynf_tEam7_30"), requested)
    }
}
