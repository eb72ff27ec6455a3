/*
 * Converts player static query data into StatsDto parts: a header from the first player, a footer
 * from the first team, and stat groups whose entries are resolved against the stats' full type
 * list. Image paths are joined to the prefix by plain concatenation with no separator added. Each
 * conversion keeps its helpers local; only parseDirection is shared, turning sentiment strings
 * into a trend.
 */
package app.mapping

import stats.StatsDto.StatsDtoFooter
import stats.StatsDto.StatsDtoHeader
import stats.StatsDto.StatsDtoGroup
import app.graphql.DetailPMSPlayerStaticQuery
import assets.ImageAsset

object UpdateMapper {

    fun mapStageOne(players: List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player>, prefix: String): StatsDtoHeader? {
        // Prefers the image of type 15, otherwise falls back to the first image.
        fun findErrorInfo(images: List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant.Image>): ImageAsset? {
            val errorImage =
                images.firstOrNull { it.variantType == 15 }
            // A null path stays null rather than becoming the bare prefix; prefix "p/" with path
            // "x.png" gives "p/x.png".
            if (errorImage != null) return ImageAsset(
                (if (errorImage.path != null) prefix + errorImage.path else null),
                errorImage.fallback.rawValue,
                errorImage.variantType
            )
            val image = images.firstOrNull()
            if (image != null) return ImageAsset(
                (if (image.path != null) prefix + image.path else null),
                image.fallback.rawValue,
                image.variantType
            )
            // Reached only when the image list is empty.
            return null
        }
        fun map(playerDto: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player): StatsDtoHeader {
            return StatsDtoHeader(
                playerDto.participant.shortDisplayName,
                findErrorInfo(playerDto.participant.images),
                playerDto.position.name
            )
        }
        // An empty player list gives a null header; players after the first are ignored.
        return players.firstOrNull()?.let { map(it) }
    }

    fun mapItems(statsItemType: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats): List<StatsDtoGroup> {

        // Recursion is one level deep: nested formula items are built with isForElement false, so
        // they carry no formula of their own, and they inherit the parent's hidden flag. For type
        // "goals" with replaceData ["goals","shots"], the items hold only "shots", because the
        // type's own id is filtered out. Items follow the order of types, not of replaceData.
        fun mapItem(
            type: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type,
            types: List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type>,
            isFluid: Boolean,
            isForElement: Boolean
        ): StatsDtoGroup.StatsDtoItem {
            // valueType is the enum entry whose name equals displayValueFormat exactly, or null
            // when the format is absent or matches no entry.
            return StatsDtoGroup.StatsDtoItem(
                key = (type.id),
                label = (type.label),
                hidden = isFluid,
                formula = if (isForElement) type.valueFormatPatternMobileApp?.let { pattern ->
                    StatsDtoGroup.StatsDtoItem.ValueFormatPattern(
                        template = (pattern.stringFormatPattern),
                        keys = pattern.replaceData,
                        items = types
                            .filter { it.id != type.id }
                            .filter { pattern.replaceData.contains(it.id) }
                            .map { mapItem(it, types, isFluid,  false) }
                    )
                } else null,
                defaultSort = type.defaultSort,
                highlighted = type.displayIsBest,
                trend = parseDirection(type.sentiment.rawValue),
                valueType = (type.displayValueFormat?.let { displayValueFormat ->
                    StatsDtoGroup.StatsDtoItem.StatValueType.entries.firstOrNull { it.name == displayValueFormat }
                })
            )
        }

        fun mapItemList(statsGroup: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup): List<StatsDtoGroup.StatsDtoItem> {
            // Each group entry is looked up by id in the full type list; an id missing from that
            // list makes first throw NoSuchElementException. An entry is hidden only when its
            // visibility is exactly "FLUID".
            return statsGroup.types.map { itemName ->
                statsItemType.types.first { it.id == itemName.id }.let { type ->
                    mapItem(type, statsItemType.types, itemName.statsVisibilityType == "FLUID", true)

                }
            }
        }

        fun map(statsGroup: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup): StatsDtoGroup {
            return StatsDtoGroup(
                (statsGroup.id),
                (statsGroup.label),
                statsGroup.isMain,
                mapItemList(statsGroup)
            )
        }
        // Groups keep the order in which the response lists them.
        return statsItemType.typeGroups.map { map(it) }
    }

    fun mapStageTwo(teams: List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team>, prefix: String): StatsDtoFooter? {
        // Unlike the player version, this has no fallback to the first image: a team with no image
        // of type 15 gets a null image.
        fun findErrorInfo(images: List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant.Image>): ImageAsset? {
            val errorImage =
                images.firstOrNull { it.variantType == 15 }
            if (errorImage != null) return ImageAsset(
                (if (errorImage.path != null) prefix + errorImage.path else null),
                errorImage.fallback.rawValue,
                errorImage.variantType
            )
            return null
        }

        fun map(teamDto: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team): StatsDtoFooter {
            return StatsDtoFooter(
                teamDto.name,
                findErrorInfo(teamDto.participant.images)
            )
        }

        // An empty team list gives a null footer; teams after the first are ignored.
        return teams.firstOrNull()?.let { map(it) }
    }

    private fun parseDirection(direction: String?): StatsDtoGroup.StatsDtoItem.StatTrend {
        // Matching is exact and case-sensitive, so null, lowercase or unknown values all give
        // NONE.
        return when (direction) {
            "POSITIVE" -> StatsDtoGroup.StatsDtoItem.StatTrend.POSITIVE
            "NEGATIVE" -> StatsDtoGroup.StatsDtoItem.StatTrend.NEGATIVE
            else -> StatsDtoGroup.StatsDtoItem.StatTrend.NONE
        }
    }
}
