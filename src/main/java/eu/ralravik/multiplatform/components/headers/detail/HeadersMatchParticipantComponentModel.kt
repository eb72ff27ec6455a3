/*
 * Participant header data: only title is required, while subtitle, pickers A and B, profile id and
 * icons default to null.
 */
package eu.ralravik.multiplatform.components.headers.detail

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

import icons.ActionIconModel

data class HeadersMatchParticipantComponentModel(
    val title: String,
    val subtitle: String? = null,
    val pickerA: Picker? = null,
    val pickerB: Picker? = null,
    val profileId: String? = null,
    val icons: List<ActionIconModel>? = null,
) : EmptyConfigUIComponentModel {
    /**
     * Unlike the header, a picker needs both a label and an icon.
     */
    data class Picker(
        override val label: String,
        val icon: ActionIconModel,
    ) : EmptyConfigUIComponentModel
}
