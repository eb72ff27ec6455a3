/*
 * Carries one sport's built names, menu size and participant image name source.
 */
package app.sports.settings

import app.size.SizeProvider
import labels.SportNames
import names2.NameSource

data class SettingsBundle(
    override val names: SportNames,
    override val size: SizeProvider,
    override val nameRow: NameSource,
) : ConfigResult
