/*
 * Creates a ParticipantRowMapper for a TableKey, with a participant image placeholder that
 * SportImageResolver resolves from the key's sportId and the config factory.
 */
package app.participant2

import app.draw.TableKey
import config.ConfigFactory
import config.SportImageResolver
import feed2.ModelMapperResult.MapperFactory

class ParticipantRowMapperFactory(
    private val configResolver: ConfigFactory,
) : MapperFactory {

    override fun get(forKey: Any): ParticipantRowMapper {
        // A key that is not a TableKey makes this cast throw ClassCastException.
        return createRowMapper(forKey as TableKey)
    }

    private fun createRowMapper(forKey: TableKey): ParticipantRowMapper {
        val placeholder = SportImageResolver(forKey.sportId, configResolver)
            .resolvePlaceholder()

        return ParticipantRowMapper(
            participantImagePlaceholder = placeholder,
        )
    }
}
