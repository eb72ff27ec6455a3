package resolver

import app.config.AppConfigHolder
import dtoenums.ImageFallback
import resources.Icon2

/**
 * A player's placeholder by the image's fallback key: the men's or women's placeholder for those
 * keys, the player placeholder for any other key, and none without a key.
 */
class PlayerPlaceholderResolver : CardPlaceholderResolver {
    override fun resolve(asset: String?): Icon2? = when (asset) {
        null -> null
        ImageFallback.MEN.rawValue -> AppConfigHolder.INSTANCE.menPlaceholder
        ImageFallback.WOMEN.rawValue -> AppConfigHolder.INSTANCE.womenPlaceholder
        else -> AppConfigHolder.INSTANCE.playerPlaceholderImage
    }
}
