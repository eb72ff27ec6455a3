package app.draw2

/**
 * A model that the standings flow emits for one tab: a table, a draw, top scorers, or the loading
 * state of a table type. The standings mapper tells them apart by their type.
 */
interface MetaDataHolder
