package app.draw2

/**
 * Stands for the top scorers while they load.
 */
object TopScorersLoadingModel : MetaDataHolder
