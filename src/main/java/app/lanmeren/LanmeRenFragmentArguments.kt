/*
 * Bundles a sport id, two optional template ids and a day value.
 */
package app.lanmeren

data class LanmeRenFragmentArguments(
    val sportId: Int,
    val tournamentTemplateId: String?,
    val templateId: String?,
    val day: Int
)
