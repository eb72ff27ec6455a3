package app.sport.model

/**
 * Returns templateId unchanged, with no lookup or formatting.
 */
val LeagueModel.templateIdOf: String get() = templateId
