package eu.ralravik.multiplatform.components.dialog

import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * A dialog's body holds any list components (rows, dropdowns, headers).
 */
typealias DialogContentComponentModel = UIComponentModel
