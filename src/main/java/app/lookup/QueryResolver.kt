/*
 * Converts a GraphQL player lookup result into the player-profile model. map passes the nullable
 * lookup field to resolveSegment, which handles only the basketball subtype. resolveNode then
 * builds the player, country and team parts, choosing each image with one of the three find
 * helpers and a base URL read from SettingsStore. When the field is null or of another subtype,
 * defaultResult supplies a model with empty strings, null images and no tab ids.
 */
package app.lookup

import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.AldaTixQuery
import assets.ImageAsset
import app.playerprofile.AldaTixModelDTO as AldaTix
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class QueryResolver : BodyMapper<AldaTixQuery.Data, AldaTix>, KoinComponent {

    /**
     * Injected lazily through Koin on first access. loadSettings runs once per image lookup in
     * resolveNode, so up to three times per mapping.
     */
    private val service by inject<SettingsStore>()

    /**
     * A null field and an unhandled subtype both end in defaultResult, so this never returns null.
     */
    override suspend fun map(data: AldaTixQuery.Data): AldaTix =
        data.findPlayerByParticipantId?.let { resolveSegment(it) } ?: defaultResult()

    // Picks the country image with variant type 87, if any.
    fun findPrimaryPart(
        avatars: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country.Image>,
        baseUrl: String,
    ): ImageAsset? {
        // firstOrNull keeps list order, so when several images have type 87 only the first is
        // used.
        val first = avatars.firstOrNull { it.variantType == 87 } ?: return null
        // The URL is the base URL joined directly to the path, so any separator between them must
        // already be part of one or the other.
        val r = ImageAsset(
            url = "$baseUrl${first.path}",
            name = first.fallback.rawValue,
            variant = first.variantType,
        )
        return r
    }

    // Picks the player image with variant type 83, falling back to the first image.
    fun findSecondaryPart(
        avatars: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Image>,
        baseUrl: String,
    ): ImageAsset? {
        // For images of types [15, 83], the 83 image is picked; for [15, 20], the 15 image; for an
        // empty list, the result is null.
        var a = avatars.firstOrNull { it.variantType == 83 }
        if (a == null) {
            a = avatars.firstOrNull()
        }
        val asset = a?.let { avatar ->
            ImageAsset(
                url = "$baseUrl${avatar.path}",
                name = avatar.fallback.rawValue,
                variant = avatar.variantType,
            )
        }

        return asset
    }

    // Picks the team image with variant type 15, if any.
    fun findTertiaryPart(
        logos: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team.Image>,
        baseUrl: String,
    ): ImageAsset? {
        val f = logos.firstOrNull { it.variantType == 15 } ?: return null
        val k = ImageAsset(
            url = "$baseUrl${f.path}",
            name = f.fallback.rawValue,
            variant = f.variantType,
        )
        return k
    }

    /**
     * Country and team come out null when the header lacks them, unlike defaultResult, which fills
     * them with empty objects.
     */
    suspend fun resolveNode(
        segment: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId,
    ): AldaTix {
        val participantId = segment.participantId
        val header = segment.header
        val playerProfile = header.player
        val player = AldaTix.Player(
            id = playerProfile.id,
            name = playerProfile.profileName,
            playerImage = findSecondaryPart(
                playerProfile.images,
                service.loadSettings().defaultImageBaseUrl
            ),
            age = header.age,
            birthDate = header.birthDate,
            height = header.height,
            position = header.position,
            isCoach = playerProfile.isCoach,
        )
        // The country is kept even when it has no type-87 image; countryImage is then null.
        val bottomSheetRadius = playerProfile.country?.let { countryProfile ->
            val flag = findPrimaryPart(countryProfile.images, service.loadSettings().defaultImageBaseUrl)
            AldaTix.Country(
                countryName = countryProfile.name,
                countryImage = flag,
            )
        }
        // As with the country, a team without a type-15 image keeps a null teamImage.
        val imgCornerRadius = header.team?.let { teamProfile ->
            val logo = findTertiaryPart(teamProfile.images, service.loadSettings().defaultImageBaseUrl)
            AldaTix.Team(
                id = teamProfile.id,
                name = teamProfile.name,
                teamImage = logo,
            )
        }
        return AldaTix(
            id = participantId,
            player = player,
            country = bottomSheetRadius,
            team = imgCornerRadius,
            tabIds = header.tabIds,
        )
    }

    /**
     * isCoach is false and every optional field is null, so the result can be shown without null
     * checks on country or team.
     */
    fun defaultResult() = AldaTix(
        id = "",
        player =
            AldaTix.Player(
                id = "", name = "", playerImage = null, age = null,
                birthDate = null, height = null, position = null, isCoach = false,
            ),
        country = AldaTix.Country(countryName = "", countryImage = null),
        team = AldaTix.Team(id = "", name = "", teamImage = null),
        tabIds = emptyList(),
    )

    /**
     * Only the basketball variant is mapped; every other subtype yields null, which map()
     * turns into the default header.
     */
    suspend fun resolveSegment(
        segment: AldaTixQuery.FindPlayerByParticipantId,
    ): AldaTix? = when (segment) {
        is AldaTixQuery.PlayerBasketballFindPlayerByParticipantId -> resolveNode(segment)
        else -> null
    }
}
