/*
 * Bundles the left and right content of a settings list row with display flags and an optional
 * divider. By default the whole row is clickable, enabled, not highlighted and has no divider.
 */
package eu.ralravik.multiplatform.components.listRow

import app.ui.listrow2.ContactFormNavigation
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

data class ListRowSettingsComponentModel(
    val leftContent: ListRowLeftContentComponentModel,
    val rightContent: ListRowRightContentComponentModel,
    val disabled: Boolean = false,
    val clickableWholeRow: Boolean = true,
    val highlighted: Boolean = false,
    val dividerModel: DividersSeparatorComponentModel? = null,
    override val configuration: ContactFormNavigation?,
) : UIComponentModel
