package app.model

import app.fragment.ImageFragment
import dtoenums.ParticipantSide

/**
 * Team with id, home flag, name, side and players: the EventParticipant fragment. isHome, players,
 * shortName, links and typeId are the names readers use; they are views of the fragment's fields.
 */
interface Team {
    /**
     * Participant link with rank, type list and participant fields.
     */
    interface ParticipantLinkFields {
        interface TypeIdField {
            val id: Int

            val typeId: Int
                get() = id
        }

        interface RankField {
            val value: String
        }

        interface ParticipantFields {
            interface CountryField {
                val id: Int
            }

            val id: String

            val name: String

            val threeCharName: String

            val images: List<ImageFragment>

            val country: CountryField?

            val shortName: String
                get() = threeCharName

            val links: List<ImageFragment>
                get() = images

            /**
             * The short (three-character) name, the one text field of the fragment the detail's
             * participant keeps besides its name.
             */
            val url: String?
                get() = threeCharName
        }

        val participant: ParticipantFields

        val rank: RankField?

        val types: List<TypeIdField>

        val position: RankField?
            get() = rank
    }

    /**
     * Side value comes from the ParticipantSide enum.
     */
    interface ParticipantSideField {
        val side: ParticipantSide?
    }

    val id: String

    val name: String

    val type: ParticipantSideField

    val drawItemWinner: Boolean

    /**
     * Entries may be null and must be skipped by readers.
     */
    val participants: List<ParticipantLinkFields?>

    val isHome: Boolean
        get() = type.side == ParticipantSide.HOME

    val players: List<ParticipantLinkFields>
        get() = participants.filterNotNull()

    /** The name EventMapper reads the draw winner flag under (duel.detail.EventParticipant.drawWinner). */
    val is_home: Boolean
        get() = drawItemWinner
}
