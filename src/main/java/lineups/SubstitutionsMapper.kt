package lineups

import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsSubstitutionsComponentModel

/**
 * Builds the substitutions section of the lineup field from its data model; null when neither
 * side made a substitution.
 */
interface SubstitutionsMapper {
    fun map(input: Any): MatchLineupsSubstitutionsComponentModel?
}
