/*
 * Pairs a section type with the leagues grouped under it.
 */
package app.leagues

import app.sport.model.League as LeagueSummary

data class LeagueListSection(
    val sectionType: SectionType,
    val leagues: List<LeagueSummary>,
)
