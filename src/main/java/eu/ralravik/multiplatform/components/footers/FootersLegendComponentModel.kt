package eu.ralravik.multiplatform.components.footers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A legend below a table or list, laid out in one row or in two columns.
 */
sealed interface FootersLegendComponentModel : EmptyConfigUIComponentModel
