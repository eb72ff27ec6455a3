package app.sports.settings

import app.size.FixedSizeProvider
import app.size.SizeProvider
import labels.SportNames
import names2.NameImpl
import names2.NameSource

/**
 * The config a holder gives while nothing was stored for it: what the settings builders produce
 * when no sport config has set anything, so no names, size 0 and no participant image name.
 */
class DefaultSportConfig : ConfigResult {
    override val names: SportNames = SportNames(sport = null, menu = null)
    override val size: SizeProvider = FixedSizeProvider(0)
    override val nameRow: NameSource = NameImpl(null)
}
