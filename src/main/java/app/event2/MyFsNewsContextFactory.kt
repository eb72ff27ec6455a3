/*
 * Makes one news feed request for each team held in MyTeamsStorage, each built from the configured
 * server base URL and that team's id.
 */
package app.event2

import app.config.AppConfig
import app.feature.MyTeamsStorage
import app.feed3.FeedRequestFactory as RequestFactory
import app.feed3.RequestProvider
import app.request.TaskHandle

class MyFsNewsContextFactory(
    private val myTeams: MyTeamsStorage,
    private val config: AppConfig,
) : RequestFactory {
    companion object;

    /**
     * Produces one request per team entry, in collection order. No teams gives an empty list.
     */
    override fun create(): List<TaskHandle> =
        (myTeams.teamsCollection as Collection<MyTeamsStorage.TeamEntry>)
            .map { RequestProvider { createNewsRequest(it) }.createRequest() }
            .toList()

    private fun createNewsRequest(teamEntry: MyTeamsStorage.TeamEntry): TaskHandle {
        // No separator is added after baseUrl, so team id 7 gives baseUrl followed by mynf_7_30.
        val url = "${config.settings.server.baseUrl}mynf_${teamEntry.teamId}_30"
        return TaskHandle
            .Builder(url)
            .setRefresh(false)
            .build()
    }
}
