package app.participant2

import app.draw.TopScorersKey
import config.ConfigFactory
import config.SportImageResolver
import feed2.ModelMapper.MapperFactory

class CaptionMapperFactory(
    private val configResolver: ConfigFactory,
) : MapperFactory<CaptionMapper, TopScorersKey> {

    /**
     * Creates a new mapper on each call; the factory keeps only the config resolver.
     */
    override fun get(forKey: TopScorersKey): CaptionMapper {
        return createCaptionMapper(forKey)
    }

    private fun createCaptionMapper(
        forKey: TopScorersKey,
    ): CaptionMapper {
        // The placeholder is resolved from the key's sport id, so mappers for different sports can
        // show different images.
        val placeholder = SportImageResolver(
            forKey.sportId,
            configResolver
        ).resolvePlaceholder()

        return CaptionMapper(
            participantImagePlaceholder = placeholder
        )
    }
}
