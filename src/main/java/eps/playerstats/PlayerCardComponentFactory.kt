/*
 * Produces the UI models for the player stats card: a placeholder header, a loading footer built
 * around a compact empty-state component, and a content model built from a StatsModel. Config
 * flags decide whether the placeholder icon and the empty state are visible, while
 * PlayerCardMapper maps the header and rows.
 */
package eps.playerstats

import icons.IconProvider
import placeholders.EmptyStateComponentModel
import placeholders.HeadersParticipantStackPrimaryPlaceholderComponentModel
import playercard.StatsModel
import resolver.CardPlaceholderResolver

class PlayerCardComponentFactory(
    private val icons: IconProvider,
    private val epsCardPlaceholderResolver: CardPlaceholderResolver,
    private val epsCardComponentsConfig: EPSCardComponentsConfig,
) : CardComponentFactory {
    override fun createHeaderComponent(): EventModel.Placeholder {
        return EventModel.Placeholder (
            HeadersParticipantStackPrimaryPlaceholderComponentModel (
                withIcon = epsCardComponentsConfig.isIconPlaceholderVisible(),
                icon = icons.placeholderIcon()
            )
        )
    }

    override fun createFooterComponent(): EventModel.Loading {
        return EventModel.Loading (
            component = EmptyStateComponentModel(
                visible = epsCardComponentsConfig.isEmptyStateVisible(),
                autoScrollEnabled = epsCardComponentsConfig.isEmptyStateAutoscrollEnabled(),
                icon = icons.emptyStateIcon(),
                size = EmptyStateComponentModel.Size.COMPACT
            )
        )
    }

    override fun createCardComponent(playerCardData: StatsModel, isFavourite: Boolean)
            : EventModel {
        val cardHeader = PlayerCardMapper.toCardUiModel(
            header = playerCardData.header,
            epsCardPlaceholderResolver = epsCardPlaceholderResolver,
            isFavourite = isFavourite
        )
        // Groups with no items are skipped before mapping. toSectionList also returns null when a
        // group has no highlighted or image-bearing item, so mapNotNull drops that group too. The
        // remaining row lists are joined in group order.
        val rows = playerCardData.groups
            .filter { it.items.isNotEmpty() }
            .mapNotNull { group ->
                PlayerCardMapper.toSectionList(
                    group = group
                )
            }
            .flatten()

        return EventModel.Content(
            sectionHeader = cardHeader,
            content = rows
        )
    }
}
