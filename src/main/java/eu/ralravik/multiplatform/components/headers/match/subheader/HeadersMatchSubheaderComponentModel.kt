/*
 * Immutable display data for a match subheader, holding a flag, country, competition text,
 * optional tournament IDs and two layout flags.
 */
package eu.ralravik.multiplatform.components.headers.match.subheader

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * All three tournament IDs default to null and both flags default to false, so only flag, country
 * and competition are required.
 */
data class HeadersMatchSubheaderComponentModel(
    val countryFlag: ImageSource,
    val country: String,
    val competition: String,
    val tournamentId: String? = null,
    val tournamentStageId: String? = null,
    val tournamentTemplateId: String? = null,
    val hasArrow: Boolean = false,
    val hasSeparator: Boolean = false
) : EmptyConfigUIComponentModel
