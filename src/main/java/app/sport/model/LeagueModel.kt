/*
 * Immutable league record holding identifiers, display names, country, tournament ids, image and
 * sort key; data class equality compares every field.
 */
package app.sport.model

data class LeagueModel(
    val sportId: Int,
    val isDuel: Boolean,
    val id: String,
    val name: String,
    val shortName: String,
    val fullName: String,
    val countryId: Int,
    val countryName: String,
    val tournamentStageId: String,
    val tournamentTemplateId: String,
    val tournamentId: String,
    val templateId: String,
    val tournamentCategoryId: Int,
    val image: String,
    val sortKey: String
)
