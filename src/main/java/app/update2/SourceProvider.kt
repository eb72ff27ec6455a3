package app.update2

import app.datastream.Timestamped

/**
 * Merges the updates of the update feed into the main data they belong to.
 */
interface SourceProvider {
    /** The main data with the update merged in. */
    fun merge(data: Timestamped, update: Timestamped): Timestamped
}
