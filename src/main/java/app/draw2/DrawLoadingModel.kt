package app.draw2

/**
 * Stands for the draw while it loads.
 */
object DrawLoadingModel : MetaDataHolder
