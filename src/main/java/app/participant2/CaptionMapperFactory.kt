/*
 * Creates a CaptionMapper for a TopScorersKey, with a participant image placeholder that
 * SportImageResolver resolves from the key's sportId and the config factory.
 */
package app.participant2

import app.draw.TopScorersKey
import config.ConfigFactory
import config.SportImageResolver
import feed2.ModelMapperResult.MapperFactory

class CaptionMapperFactory(
    private val configResolver: ConfigFactory,
) : MapperFactory {

    override fun get(key: Any): CaptionMapper {
        // A key that is not a TopScorersKey makes this cast throw ClassCastException.
        return createCaptionMapper(key as TopScorersKey)
    }

    private fun createCaptionMapper(
        forKey: TopScorersKey,
    ): CaptionMapper {
        val placeholder = SportImageResolver(
            forKey.sportId,
            configResolver
        ).resolvePlaceholder()

        return CaptionMapper(
            participantImagePlaceholder = placeholder
        )
    }
}
