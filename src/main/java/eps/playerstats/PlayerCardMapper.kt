/*
 * Maps player statistics into card UI models. The header becomes a participant stack component
 * with remote or empty images. Each stats group becomes an optional title row followed by one
 * stats row per visible item, and each item is shown either as an image badge or as text with an
 * optional trend selection.
 */
package eps.playerstats

import badge.ResourceKey
import cell.Cell
import headers.competition.HeadersListMainComponentModel2
import valvano.components.model.ImageContent
import headers.participant.HeadersParticipantStackComponentModel
import playercard.StatsModel
import playercard.StatsModel.StatsModelGroup
import playercard.StatsModel.StatsModelHeader
import resolver.CardPlaceholderResolver
import padding.PaddingStyle
import padding.PaddingStyle.Variant as PaddingType
import statistics.StatisticCategoryUiModel

object PlayerCardMapper {

    /**
     * Delegates directly to toRowComponents; PlayerCardComponentFactory calls this entry point.
     */
    fun toSectionList(
        group: StatsModelGroup
    ): List<EventModel.Content.Row>? = toRowComponents(group)

    fun toCardUiModel(
        header: StatsModel.StatsModelHeader,
        epsCardPlaceholderResolver: CardPlaceholderResolver,
        isFavourite: Boolean
    ): HeadersParticipantStackComponentModel {
        return header.toPlayerCardModel(
            epsCardPlaceholderResolver = epsCardPlaceholderResolver,
            isFavourite = isFavourite
        )
    }

    fun toRowComponents(
        group: StatsModelGroup
    ): List<EventModel.Content.Row>? {
        // An item is kept only when it is highlighted or has an image URL, so an unhighlighted
        // item with a null URL is dropped.
        val visibleItems = group.items.filter {
            it.isHighlighted || it.imageUrl != null
        }
        // Returning null rather than an empty list lets callers using mapNotNull skip the whole
        // group, title row included.
        if (visibleItems.isEmpty()) return null

        return buildList {
            if (group.hasTitle) {
                add(
                    EventModel.Content.Row.Header(
                        model = HeadersListMainComponentModel2 (
                            title = group.title,
                            bottomDivider = PaddingStyle(PaddingType.PRIMARY_NO_PADDING)
                        )
                    )
                )
            }

            // Each row key joins the group title and stat label without a separator.
            visibleItems.forEach { stat ->
                this += EventModel.Content.Row.Stats(
                    model = StatisticCategoryUiModel.SingleModel (
                        id = stat.label,
                        content = if (stat.isImage) {
                            // Copied to a local so the null check smart-casts; an image stat
                            // without a URL falls back to a text cell.
                            val imageUrl = stat.imageUrl
                            if (imageUrl != null) {
                                Cell.Badge (
                                    resource = ResourceKey(
                                        source = ResourceKey.Source.Url(imageUrl),
                                        size = ResourceKey.Size.LARGE,
                                        contentDescription = ResourceKey.ContentDescription.create(imageUrl, stat.showTrend)
                                    ),
                                    false
                                )
                            } else {
                                // A missing fallback text becomes an empty string, and the
                                // selection here is always NONE.
                                Cell.Text (
                                    id = "-",
                                    text = stat.fallbackText ?: "",
                                    false,
                                    Cell.Text.Selection.NONE
                                )
                            }
                        } else {
                            // For non-image stats, the image URL or a dash serves as the cell id,
                            // and toRowSelection decides the trend colouring.
                            Cell.Text(
                                id = stat.imageUrl ?: "-",
                                text = stat.fallbackText ?: "",
                                false,
                                selection = toRowSelection(stat.showTrend, stat.trend)
                            )
                        },
                        key = "${group.title}${stat.label}"
                    )
                )
            }
        }
    }

    private fun toRowSelection(
        hasPlayerCardAssets: Boolean,
        trend: StatsModelGroup.StatsModelItem.StatsModelTrend,
    ): Cell.Text.Selection {
        // A trend appears only when showTrend is true; for example, showTrend false with POSITIVE
        // still gives NONE.
        return when {
            hasPlayerCardAssets.not() -> Cell.Text.Selection.NONE
            else -> when (trend) {
                StatsModelGroup.StatsModelItem.StatsModelTrend.POSITIVE -> Cell.Text.Selection.POSITIVE
                StatsModelGroup.StatsModelItem.StatsModelTrend.NEGATIVE -> Cell.Text.Selection.NEGATIVE
                StatsModelGroup.StatsModelItem.StatsModelTrend.NONE -> Cell.Text.Selection.NONE
            }
        }
    }

    fun StatsModelHeader.toPlayerCardModel(
        epsCardPlaceholderResolver: CardPlaceholderResolver,
        isFavourite: Boolean
    ): HeadersParticipantStackComponentModel {
        // A present image with a null URL still becomes a Remote image with an empty URL and a
        // resolved placeholder; only an absent image gives NoContent.
        val primaryImageUiModel = primaryImage?.let {
            ImageContent.Remote(it.url ?: "", epsCardPlaceholderResolver.resolve(it.asset))
        } ?: ImageContent.NoContent
        val secondaryImageUiModel = secondaryImage?.let {
            ImageContent.Remote(it.url ?: "", epsCardPlaceholderResolver.resolve(it.asset))
        } ?: ImageContent.NoContent
        // visualId is set to the component model's simple class name.
        return HeadersParticipantStackComponentModel(
            primaryImage = primaryImageUiModel,
            secondaryImage = secondaryImageUiModel,
            label = label,
            subLabel = subLabel,
            null,
            isFavorite = isFavourite,
            visualId = HeadersParticipantStackComponentModel::class.simpleName.toString()
        )
    }
}
