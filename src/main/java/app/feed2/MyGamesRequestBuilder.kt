/*
 * Turns each part of a participant feed into a forced task of the my-games-parts type, with every
 * task sharing the same session arguments.
 */
package app.feed2

import app.feed.model2.FeedType
import app.feed.model2.EventUrlFeed
import app.feed.model2.ParticipantKey
import app.request.TaskHandle

class MyGamesRequestBuilder {

	public fun buildRequests(myGameFeed: ParticipantKey, sessionInfo: Map<String, Any?>): List<TaskHandle> {
		val requests = ArrayList<TaskHandle>()
		// Output order follows the parts, and an empty parts list yields an empty list.
		for (syncParticipantFeedItem: EventUrlFeed in myGameFeed.myGameFeedParts) {
			requests.add(TaskHandle.Builder(syncParticipantFeedItem.url)
					.setForced(true)
					.setType(FeedType.MY_GAMES_PARTS.key)
					.setArgs(sessionInfo)
					.build()
			)
		}
		return requests
	}

}
