/*
 * Builds two URLs from the feeds base URL with prefixes "el_" and "ed_1_", inserting "p" when
 * isGood is false. For example, id "x1" gives base + "el_px1" and base + "ed_1_px1".
 */
package app.events

import app.config.AppConfig
import app.feed.model2.EventUrlFeed

class EventUrlBuilder(private val config: AppConfig) {

    fun buildUrls(eventId: String, isGood: Boolean): List<EventUrlFeed> {
        return listOf(
            EventUrlFeed(
                eventId,
                config.network().feeds().baseUrl() + "el_" + (if (isGood) "" else "p") + eventId
            ),
            EventUrlFeed(
                eventId,
                config.network().feeds().baseUrl() + "ed_1_" + (if (isGood) "" else "p") + eventId
            )
        )
    }
}
