package app.incident

import app.mapper.Mapper
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel

/**
 * Maps an incident's type to its icon; null when the incident has no icon.
 */
interface IncidentIconContract : Mapper<MatchIncidentIconUseCaseModel, MatchLorreLixComponentModel.Icon?>
