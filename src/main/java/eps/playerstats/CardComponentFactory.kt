package eps.playerstats

import playercard.StatsModel

/**
 * Builds the player card widget's components: the placeholder header, the loading footer and the
 * card of a player's stats.
 */
interface CardComponentFactory {
    fun createHeaderComponent(): EventModel.Placeholder
    fun createFooterComponent(): EventModel.Loading
    fun createCardComponent(playerCardData: StatsModel, isFavourite: Boolean): EventModel
}
