/*
 * Sealed content for a match's left side; Date is its only shown variant.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

sealed class MatchLeftContentComponentModel: EmptyConfigUIComponentModel {
    data class Date(val date: String, val isCrossedOut: Boolean = false): MatchLeftContentComponentModel()
}
