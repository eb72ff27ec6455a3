/*
 * Left part of a row: a non-null icon paired with a non-null title string.
 */
package eu.ralravik.multiplatform.components.match.matchInformation

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import icons.Icon

data class MatchInformationRowLeftContentComponentModel(
    val icon: Icon,
    val title: String
): EmptyConfigUIComponentModel
