package app.lookup

import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.AldaTixQuery
import assets.ImageAsset
import app.playerprofile.AldaTix
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class QueryResolver : BodyMapper<AldaTixQuery.Data, AldaTix>, KoinComponent {

    private val service by inject<SettingsStore>()

    override suspend fun map(data: AldaTixQuery.Data): AldaTix =
        data.findPlayerByParticipantId?.let { resolveSegment(it) } ?: defaultResult()

    // Picks the country image with variant type 87, if any.
    fun findPrimaryPart(
        avatars: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country.Image>,
        baseUrl: String,
    ): ImageAsset? {
        // Returns null when no image has this variant type; there is no fallback to another
        // variant.
        val first = avatars.firstOrNull { it.variantTypeId == 87 } ?: return null
        val r = ImageAsset(
            url = "$baseUrl${first.path}",
            name = first.variant.rawValue,
            variant = first.variantTypeId,
        )
        return r
    }

    // Picks the player image with variant type 83, falling back to the first image.
    fun findSecondaryPart(
        avatars: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Image>,
        baseUrl: String,
    ): ImageAsset? {
        // Unlike the country and team pickers, this one falls back to the first image, so a player
        // with any image always gets an avatar.
        var a = avatars.firstOrNull { it.variantTypeId == 83 }
        if (a == null) {
            a = avatars.firstOrNull()
        }
        val asset = a?.let { avatar ->
            ImageAsset(
                url = "$baseUrl${avatar.path}",
                name = avatar.variant.rawValue,
                variant = avatar.variantTypeId,
            )
        }

        return asset
    }

    // Picks the team image with variant type 15, if any.
    fun findTertiaryPart(
        logos: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team.Image>,
        baseUrl: String,
    ): ImageAsset? {
        val f = logos.firstOrNull { it.variantTypeId == 15 } ?: return null
        val k = ImageAsset(
            url = "$baseUrl${f.path}",
            name = f.variant.rawValue,
            variant = f.variantTypeId,
        )
        return k
    }

    suspend fun resolveNode(
        segment: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId,
    ): AldaTix {
        val participantId = segment.participantId
        val header = segment.header
        val playerProfile = header.player
        val player = AldaTix.Player(
            id = playerProfile.id,
            name = playerProfile.profileName,
            avatar = findSecondaryPart(
                playerProfile.images,
                service.loadSettings().defaultImageBaseUrl
            ),
            age = header.age,
            birthdate = header.birthDate,
            height = header.height,
            position = header.position,
            coach = playerProfile.isCoach,
        )
        // Country stays null when the player has none, unlike defaultResult(), which fills in an
        // empty Country.
        val bottomSheetRadius = playerProfile.country?.let { countryProfile ->
            val flag = findPrimaryPart(countryProfile.images, service.loadSettings().defaultImageBaseUrl)
            AldaTix.Country(
                name = countryProfile.name,
                flag = flag,
            )
        }
        // Team stays null when the header has none, while defaultResult() supplies an empty Team
        // instead.
        val imgCornerRadius = header.team?.let { teamProfile ->
            val logo = findTertiaryPart(teamProfile.images, service.loadSettings().defaultImageBaseUrl)
            AldaTix.Team(
                id = teamProfile.id,
                name = teamProfile.name,
                logo = logo,
            )
        }
        return AldaTix(
            participantId = participantId,
            player = player,
            country = bottomSheetRadius,
            team = imgCornerRadius,
            tabs = header.tabIds,
        )
    }

    /**
     * Every id and name is an empty string and coach is false, so callers cannot tell a missing
     * player apart by type alone.
     */
    fun defaultResult() = AldaTix(
        participantId = "",
        player =
            AldaTix.Player(
                id = "", name = "", avatar = null, age = null,
                birthdate = null, height = null, position = null, coach = false,
            ),
        country = AldaTix.Country(name = "", flag = null),
        team = AldaTix.Team(id = "", name = "", logo = null),
        tabs = emptyList(),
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
