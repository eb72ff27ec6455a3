package app.base3

/**
 * Resolves the config of the user's default sport for the settings model.
 */
interface DefaultSportConfigResolverBase
