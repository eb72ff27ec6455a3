package app.ui.dialog2

import eu.ralravik.multiplatform.components.dialog.DialogActionComponentModel

/**
 * What a dialog action hands back when clicked: its model's configuration.
 */
typealias DialogActionContract = DialogActionComponentModel.Action
