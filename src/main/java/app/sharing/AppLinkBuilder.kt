/*
 * Contract for building shareable app links to an entity, optionally also carrying a sport id and
 * event id.
 */
package app.sharing

import app.navigation6.SportType

interface AppLinkBuilder {
    fun buildEventLink(
        appLinksEntityType: SportType,
        appLinksEntityId: String,
        sportId: String,
        eventId: String
    ): String

    fun buildLink(
        appLinksEntityType: SportType,
        appLinksEntityId: String
    ): String
}
