/*
 * Header call-to-action models; the one variant, Expandable, pairs a text with an action icon and
 * takes no configuration.
 */
package eu.ralravik.multiplatform.components.atoms.headers

import icons.ActionIconModel
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

sealed class HeadersCTAComponentModel : EmptyConfigUIComponentModel {
    data class Expandable(
        val text: String,
        val icon: ActionIconModel
    ) : HeadersCTAComponentModel()
}
