package app.incident

import app.mapper.Mapper
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel

/**
 * Maps an incident's label to its text box; null when there is no label to show.
 */
interface IncidentTextContract : Mapper<MatchIncidentTextUseCaseModel, MatchLorreLixComponentModel.Text?>
