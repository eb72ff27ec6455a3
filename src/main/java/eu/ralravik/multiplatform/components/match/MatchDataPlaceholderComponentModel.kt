/*
 * Models a titled placeholder for match data that may come with a separator.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

/**
 * divider defaults to null, so callers can omit it when no separator model applies.
 */
data class MatchDataPlaceholderComponentModel(val title: String, val divider: DividersSeparatorComponentModel? = null) :
    EmptyConfigUIComponentModel
