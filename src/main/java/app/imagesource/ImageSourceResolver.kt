/*
 * Resolves where participant, player and event images come from, prefixing relative paths with the
 * base imageUrl passed in at construction. Event images follow the per-sport participantLogoType
 * setting and become a network logo, a local drawable found by country id, or nothing. The Config
 * repository is injected lazily through Koin, so a Koin context must exist before the first call
 * that reads it.
 */
package app.imagesource

import app.values.ValueLookup
import config.ConfigRegistry
import config.Settings2
import duel.detail.EventParticipant
import duel.detail.Participant
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import logo.ParticipantLogoType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class ImageSourceResolver(private val imageUrl: String) : ImageFactory, KoinComponent {

    companion object

    private val repository: Config by inject()

    override fun findParticipantImage(
        participantId: String?,
        eventParticipants: List<EventParticipant>
    ): MultiResolutionImage? {
        // Collects the participants of every event participant in order, so the later firstOrNull
        // returns the earliest match across all groups.
        val participants = mutableListOf<Participant>().apply {
            eventParticipants.forEach {
                addAll(it.participants)
            }
        }
        // If no participant has this id, or the match has no image, the whole call returns null.
        val participantImage = participants.firstOrNull { it.id == participantId }?.image
        return participantImage?.let {
            val imageBuilder = MultiResolutionImage.Builder(it.id)
            // Adds one Image per entry of the participant's image collection, each path prefixed
            // with imageUrl.
            it.images.forEach {
                imageBuilder.addImage(
                    Image(imageUrl + it.value.path, it.value.width, it.value.placeholder)
                )
            }
            imageBuilder.build()
        }
    }

    override fun getEventImageSource(
        participantImage: String,
        eventParticipants: List<EventParticipant>,
        countryId: Int,
        sportId: Int,
    ): ImageSource? {
        val participantImageConfig = ConfigRegistry.createFor(Settings2.forSport(sportId)).detail
        // PARTICIPANT always takes the network branch, even with an empty participantImage; other
        // types need shouldUseNetworkImage to pass.
        return if (participantImageConfig.participantLogoType == ParticipantLogoType.PARTICIPANT ||
            shouldUseNetworkImage(participantImageConfig.participantLogoType, countryId, participantImage)
        ) {
            ImageSource.Network(
                MultiResolutionImage.Builder(participantImage)
                    .addImage(Image("$imageUrl$participantImage", Image.ImageSize.LOGO_MOBILE, Image.Placeholder.TEAM))
                    .build()
            )
        } else {
            // For example, COUNTRY with countryId 0 and a non-empty image goes to the network
            // branch, while a non-zero countryId looks up a local drawable and gives null if none
            // exists.
            if (participantImageConfig.participantLogoType == ParticipantLogoType.COUNTRY) {
                ValueLookup.valueForCode(repository.drawables, countryId)?.let { ImageSource.Local(it) }
            } else {
                null
            }
        }
    }

    /**
     * DISABLED always yields false. For example, COUNTRY with countryId 0 and image "a.png" yields
     * true, and the same call with countryId 5 yields false.
     */
    fun shouldUseNetworkImage(logoConfig: ParticipantLogoType, countryId: Int, participantImage: String) =
        logoConfig != ParticipantLogoType.DISABLED && countryId == 0 && participantImage.isNotEmpty()

    override fun getPlayerImageSource(
        playerId: String,
        playerImage: Image
    ): ImageSource {

        // Placeholder paths map to an empty URL with their placeholder, and UNKNOWN is shown as
        // MEN. Any other path gets the imageUrl prefix and the MEN placeholder.
        val (imageBaseUrl: String, imageType: Image.Placeholder) =
            when (playerImage.path) {
                Image.Placeholder.MEN.value -> Pair("", Image.Placeholder.MEN)
                Image.Placeholder.UNKNOWN.value -> Pair("", Image.Placeholder.MEN)
                Image.Placeholder.WOMEN.value -> Pair("", Image.Placeholder.WOMEN)
                else -> Pair(imageUrl + playerImage.path, Image.Placeholder.MEN)
            }

        return ImageSource.Network(
            MultiResolutionImage.Builder(playerId)
                .addImage(
                    Image(imageBaseUrl, playerImage.width, imageType)
                )
                .build()
        )
    }

    /**
     * Unlike getParticipantImageSourceOrDefault, the path is prefixed without checking whether it
     * is empty.
     */
    override fun getParticipantNetworkSource(participantId: String, participantImage: Image): ImageSource {
        return ImageSource.Network(
            MultiResolutionImage.Builder(participantId)
                .addImage(
                    Image(imageUrl + participantImage.path, participantImage.width, participantImage.placeholder)
                )
                .build()
        )
    }

    override fun getParticipantImageSourceOrDefault(
        participantId: String,
        participantImage: Image
    ): ImageSource {
        // A null or empty path leaves url null, so the Image carries only its placeholder;
        // otherwise imageUrl is prefixed.
        val url = participantImage.path?.takeIf { it.isNotEmpty() }?.let { imageUrl + participantImage.path }
        return ImageSource.Network(
                MultiResolutionImage.Builder(participantId)
                    .addImage(
                        Image(url, participantImage.width, participantImage.placeholder)
                    )
                    .build()
            )
    }
}
