/*
 * Carries an optional audio icon and whether the match has a preview.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import resources.Icon2

data class MatchInfoComponentModel(
    val audioIcon: Icon2?,
    val hasPreview: Boolean,
) : EmptyConfigUIComponentModel
