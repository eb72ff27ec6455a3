package app.update2

/**
 * Merges the updates of the update feed into the main data they belong to.
 */
interface SourceProvider
