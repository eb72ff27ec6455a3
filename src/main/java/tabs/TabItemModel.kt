package tabs

import valvano.components.model.TabIsActive

/**
 * One tab of a secondary tab strip: the shown title, the tab's id, and whether it is the selected one.
 */
data class TabItemModel(
    val title: String,
    val id: String,
    val isSelected: Boolean,
) : TabIsActive {
    override val isActive: Boolean get() = isSelected
}
