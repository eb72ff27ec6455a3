/*
 * Model holding only the text of a dialog message.
 */
package eu.ralravik.core.ui.components.dialog

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class BasicDialogMessageModel(val text: String) : EmptyConfigUIComponentModel
