/*
 * One right-hand entry of a row: a required name string plus a nullable bounding-box asset model
 * for the flag.
 */
package eu.ralravik.multiplatform.components.match.matchInformation

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel

data class MatchInformationRowRightContentComponentModel(
    val name: String,
    val flag: AssetsBoundingBoxComponentModel?,
): EmptyConfigUIComponentModel
