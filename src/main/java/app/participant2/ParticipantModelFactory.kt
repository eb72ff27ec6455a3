/*
 * Creates a ParticipantModelMapper for each key. The key is cast to DrawKey, and its sportId,
 * together with the config factory, selects the image placeholder the mapper gets.
 */
package app.participant2

import app.draw.DrawKey
import config.ConfigFactory
import config.SportImageResolver
import feed2.ModelMapperResult

class ParticipantModelFactory(private val configResolver: ConfigFactory) : ModelMapperResult.MapperFactory {
    override fun get(key: Any): ModelMapperResult<*> {
       return createMapper(key as DrawKey)
    }

    fun createMapper(forKey:DrawKey) =
        ParticipantModelMapper(
            SportImageResolver(
                forKey.sportId,
                configResolver
            ).resolvePlaceholder()
        )
}
