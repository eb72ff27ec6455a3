/*
 * Abstract model for checkbox rows, adding nothing beyond the empty-config component contract.
 */
package eu.ralravik.core.ui.components.dialog

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

abstract class CheckboxDialogRowModel(): EmptyConfigUIComponentModel
