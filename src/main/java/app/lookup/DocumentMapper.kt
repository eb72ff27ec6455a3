/*
 * Converts a basketball player career query result into a PlayerProfile. map checks that the
 * player is the basketball variant, then maps the career stat types and each career group. Each
 * group maps its seasons, and each season maps a header (season label, tournament, team, stats)
 * plus its stages. Team mapping reads settings from the injected SettingsStore to prefix team
 * image paths.
 */
package app.lookup

import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.PlayerProfileCareerQuery.Data
import app.graphql.PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group as Group2
import app.graphql.PlayerProfileCareerQuery.Data.PlayerBasketballFindPlayerByParticipantId.Career.Group.Season
import assets.ImageAsset
import app.playerprofile.PlayerProfile
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DocumentMapper : BodyMapper<Data, PlayerProfile>, KoinComponent {
    private val service: SettingsStore by inject()

    override suspend fun map(body: Data): PlayerProfile {
        // A missing player and a non-basketball player both return the same empty profile with an
        // empty participant id.
        val item = body.findPlayerByParticipantId ?: return PlayerProfile("", emptyList(), emptyList())
        if (item !is Data.PlayerBasketballFindPlayerByParticipantId)
            return PlayerProfile("", emptyList(), emptyList())

        // For career stat types, sortKey is passed as the third argument, so it fills the Stat's
        // value field.
        val stats = item.career.statsValueTypes.map { mapAuthor(it.label, it.id, it.sortKey) }
        val groups = item.career.groups.map { mapGroupList(it) }

        return PlayerProfile(item.participantId, stats, groups)
    }

    suspend fun mapGroupList(value: Group2): PlayerProfile.Group {
        return PlayerProfile.Group(
            PlayerProfile.GroupType.from(value.type.value),
            value.seasons.map { mapChapterItem(it) }
        )
    }

    suspend fun mapChapterItem(value: Season): PlayerProfile.Season {
        return PlayerProfile.Season(
            PlayerProfile.SeasonHeader(
                buildCode(value.start, value.end),
                value.tournamentId,
                mapSourceItem(value.team),
                value.playerStats.map {
                    // The stat's value is passed as the label and its sortValue as the Stat's
                    // value.
                    mapAuthor(it.value, it.typeId, it.sortValue)
                }
            ),
            value.stages.map { mapLink(it) }
        )
    }


    fun mapLink(value: Season.Stage): PlayerProfile.Stage {
        val stats = value.playerStats.map { mapAuthor(it.value, it.typeId, it.sortValue) }
        return PlayerProfile.Stage(value.id, value.type.id, value.type.name, stats)
    }

    suspend fun mapSourceItem(value: Season.Team): PlayerProfile.TeamInfo {
        // Settings are loaded again for every season, because mapChapterItem calls this once per
        // season.
        val settings = service.loadSettings()

        return PlayerProfile.TeamInfo(
            value.id,
            value.name,
            findBestMatch(settings.defaultImageBaseUrl, value.images)
        )
    }


    fun mapAuthor(label: String?, id: String, value: String): PlayerProfile.Stat {
        // A null label becomes an empty string, and the id alone chooses the StatKind.
        return PlayerProfile.Stat(PlayerProfile.StatKind.from(id), label ?: "", value)
    }

    // Prefers the image whose value is 40, otherwise falls back to the first one.
    fun findBestMatch(root: String, images: List<Season.Team.Image>): ImageAsset? {
        // With variant types [20, 40] the 40 image is chosen, and with [20, 30] the 20 image. An
        // empty list gives null, so the team has no image.
        return (images.firstOrNull { it.variantType == 40 } ?: images.firstOrNull())?.let {
            // The path is appended to the base URL with nothing in between, so any separator must
            // already be in one of them.
            ImageAsset(root + it.path, it.fallback.rawValue, it.variantType)
        }
    }

    // Builds a "start/end" label from two- or four-character codes; other lengths give "".
    fun buildCode(start: String, end: String?): String {
        return when {
            // A three-character start such as "201" gives "" whatever the end is.
            start.length != 2 && start.length != 4 -> ""
            // For example, "19" and "20" give "19/20".
            start.count() == 2 && end?.count() == 2 -> "$start/$end"
            // Two differing four-character codes keep only their last two characters each, so
            // "2019" and "2020" give "19/20". Equal codes give the single code.
            start.count() == 4 && end?.count() == 4 -> {
                if (start != end) start.takeLast(2) + "/" + end.takeLast(2)
                else start
            }

            else -> start
        }
    }


    companion object
}
