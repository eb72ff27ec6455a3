/*
 * Pairs a language's display title with its parent project and flag ids.
 */
package app.language

data class AppLanguage(
    val parentProjectId: Int,
    val flagId: Int,
    val languageTitle: String,
)
