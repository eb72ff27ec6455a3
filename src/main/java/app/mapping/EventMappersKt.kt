/*
 * Converts the static PMS query result into stats tab models: players become participant entries,
 * teams become tab entries, and stat type groups become subgroups. Each subgroup's secondary tabs
 * are resolved against the full list of types. Images are chosen by variant 15 and prefixed with
 * the asset host. Only types reached directly from a group get a StatTemplate, and the types that
 * template references are expanded one level deep without templates of their own.
 */
package app.mapping

import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById.Player
import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById.Player.Participant.Image as Image2
import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById.Stats
import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById.Stats.Type as Type2
import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById.Stats.TypeGroup.Type as TypeRef
import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById.Team
import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById.Team.Participant.Image as TeamImage
import assets.ImageAsset
import stats.BaseTabData.BaseParticipantEntry
import stats.BaseTabData.BaseSubGroup
import stats.BaseTabData.BaseSubGroup.SecondaryTab
import stats.BaseTabData.BaseSubGroup.SecondaryTab.SortOrder
import stats.BaseTabData.BaseSubGroup.SecondaryTab.StatTemplate
import stats.BaseTabData.BaseSubGroup.SecondaryTab.TrendDirection
import stats.BaseTabData.BaseSubGroup.SecondaryTab.ValueFormat
import stats.BaseTabData.TabEntry

/**
 * Keeps input order and size: each player yields one entry, with its image chosen by
 * selectPriorityEntry.
 */
fun List<Player>.toPrimaryEntry(assetHost: String): List<BaseParticipantEntry> =
    map { player ->
        player.participant.let { participant ->
            BaseParticipantEntry(
                playerId = participant.id,
                name = participant.name,
                image = participant.images.selectPriorityEntry(assetHost),
                teamId = player.teamId,
                position = player.position.name,
                isGoalkeeper = player.position.isGoalkeeper
            )
        }
    }

/**
 * Each group's type references are looked up in this Stats' full types list.
 */
fun Stats.toBundleItems(): List<BaseSubGroup> =
    typeGroups.map { group ->
        BaseSubGroup(
            id = group.id,
            label = group.label,
            secondaryTabs = group.types.resolveOutcomes(types),
            filterGoalkeepers = group.isGoalkeeperStat
        )
    }

/**
 * selectSecondaryEntry has no fallback, so a team without a variant-15 image gets a null image.
 */
fun List<Team>.toSecondaryEntry(assetHost: String): List<TabEntry> =
    map { team ->
        team.participant.let { participant ->
            TabEntry(
                teamId = team.id,
                name = team.name,
                image = participant.images.selectSecondaryEntry(assetHost)
            )
        }
    }

// Prefers the image of variant type 15, otherwise falls back to the first image.
private fun List<Image2>.selectPriorityEntry(assetHost: String): ImageAsset? =
    (firstOrNull { entry -> entry.variantType == 15 } ?: firstOrNull())
        ?.let { image ->
            ImageAsset(
                url = image.path?.let { value -> "$assetHost$value" },
                name = image.fallback.rawValue,
                variant = image.variantType
            )
        }

/**
 * With parent true and a mobile format pattern, adds a StatTemplate whose tabs are the other types
 * named in replaceData, each built with parent false so nesting stops after one level.
 */
private fun Type2.toOutcome(all: List<Type2>, parent: Boolean): SecondaryTab {
    // Trend maps "POSITIVE" and "NEGATIVE" and turns any other value into NONE; a format name with
    // no matching ValueFormat gives null.
    val tab = SecondaryTab(
        key = id,
        label = label,
        description = description,
        statTemplate = null,
        sortDirection = defaultSort,
        isRanked = displayIsBest,
        trend = sentiment.rawValue.parseSign(),
        valueFormat = displayValueFormat
            ?.let { variant -> ValueFormat.values().firstOrNull { it.name == variant } },
        sorts = additionalSortRules.map { rule -> SortOrder(rule.id, rule.sortDirection) }
    )
    // Nested types and types without a pattern return the plain tab.
    if (!parent || valueFormatPatternMobileApp == null) return tab
    val pattern = valueFormatPatternMobileApp.stringFormatPattern
    val referenceIds = valueFormatPatternMobileApp.replaceData
    // Example: type A with replaceData [A, B] gets a tab for B only, because its own id is
    // filtered out.
    return tab.copy(
        statTemplate = StatTemplate(
            text = pattern,
            keys = referenceIds,
            tabs = all.filter { entry -> entry.id != id && entry.id in referenceIds }
                .map { entry -> entry.toOutcome(all, parent = false) }
        )
    )
}

/**
 * first throws NoSuchElementException when a reference id has no matching type.
 */
private fun List<TypeRef>.resolveOutcomes(all: List<Type2>): List<SecondaryTab> =
    map { ref ->
        val type = all.first { entry -> entry.id == ref.id }
        type.toOutcome(all, parent = true)
    }

private fun List<TeamImage>.selectSecondaryEntry(assetHost: String): ImageAsset? =
    firstOrNull { entry -> entry.variantType == 15 }
        ?.let { image ->
            ImageAsset(
                url = image.path?.let { "$assetHost$it" },
                name = image.fallback.rawValue,
                variant = image.variantType
            )
        }

private fun String.parseSign(): TrendDirection = when (this) {
    "POSITIVE" -> TrendDirection.POSITIVE
    "NEGATIVE" -> TrendDirection.NEGATIVE
    else -> TrendDirection.NONE
}
