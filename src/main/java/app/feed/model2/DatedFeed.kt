/*
 * A feed that also carries its sport id and a day number.
 */
package app.feed.model2

interface DatedFeed : Feed {
    val sportId: Int

    val day: Int
}
