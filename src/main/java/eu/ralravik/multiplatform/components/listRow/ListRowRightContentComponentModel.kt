/*
 * Models the closed set of trailing content a list row can show: nothing, an icon, a label, a
 * selector, a switch, a button, more text with an icon, participants or two action icons, each
 * case holding only the data it needs.
 */
package eu.ralravik.multiplatform.components.listRow

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import icons.ActionIconModel

sealed class ListRowRightContentComponentModel : EmptyConfigUIComponentModel {

    data object None : ListRowRightContentComponentModel()
    data class Icon(
        val icon: ActionIconModel,
    ) : ListRowRightContentComponentModel()

    /**
     * Overrides the inherited label property, so the text given here is what the component model
     * interface exposes.
     */
    data class PlainLabel(
        override val label: String,
    ) : ListRowRightContentComponentModel()

    /**
     * The asset is optional and defaults to null, so a select can be built from its text alone.
     */
    data class Select(
        val asset: AssetsBoundingBoxComponentModel? = null,
        val text: String,
    ) : ListRowRightContentComponentModel()

    data class Switch(
        val isOn: Boolean,
        val isDisabled: Boolean = false,
        val isLoading: Boolean = false,
        val componentId: String? = null,
    ) : ListRowRightContentComponentModel() {
        // The switch uses its component id as the test id
        override val testId: String?
            get() = componentId
    }

    /**
     * As with PlainLabel, this label is the one exposed through the inherited property.
     */
    data class Button(
        override val label: String,
    ) : ListRowRightContentComponentModel()

    data class More(
        val text: String,
        val icon: ActionIconModel,
    ) : ListRowRightContentComponentModel()

    data class Participants(val participants: List<ListSelectParticipantComponentModel>) : ListRowRightContentComponentModel()

    data class TrailingActions(
        val iconFavorite: ActionIconModel,
        val iconTrailing: ActionIconModel,
    ) : ListRowRightContentComponentModel()
}
