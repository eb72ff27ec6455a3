package app.sports.settings

import app.size.SizeProvider
import labels.SportNames
import names2.NameSource

/**
 * The settings built for one sport: its names, its menu size and the name source of its
 * participant images.
 */
interface ConfigResult {
    val names: SportNames
    val size: SizeProvider
    val nameRow: NameSource
}
