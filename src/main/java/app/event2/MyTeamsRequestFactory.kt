package app.event2

import app.config.AppConfig
import app.feature.MyTeamsStorage
import app.feed.model2.FeedType
import app.feed3.FeedRequestFactory
import app.request.TaskHandle
import app.time.ClockSync
import app.time.OffsetUtils

/**
 * One my-teams feed request for all followed teams: the participant ids are appended to the
 * address as "_id" each. No followed team gives no request.
 */
class MyTeamsRequestFactory(
    private val myTeams: MyTeamsStorage,
    private val config: AppConfig,
) : FeedRequestFactory {

    override fun create(): List<TaskHandle> {
        @Suppress("UNCHECKED_CAST")
        val teams = myTeams.teamsCollection as Collection<MyTeamsStorage.TeamEntry>
        if (teams.isEmpty()) {
            return emptyList()
        }
        val ids = teams.joinToString("") { "_" + MyTeamsStorage.TeamEntry.getTeamIdOf(it) }
        val address = config.network.urls.feedUrl + "pmx_" + config.project.getType() + "_" +
            OffsetUtils.currentOffsetHours(ClockSync) + ids
        return listOf(
            TaskHandle.Builder(address)
                .setType(FeedType.MY_TEAMS.key)
                .build()
        )
    }
}
