/*
 * Models one dialog action by its text, a destructive flag that defaults to false, and the action
 * it carries as its configuration.
 */
package eu.ralravik.multiplatform.components.dialog

import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * ダイアログ内のアクションコンポーネントのビューモデル
 */
data class DialogActionComponentModel(
    val text: String,
    val destructive: Boolean = false,
    override val configuration: Action,
) : UIComponentModel {
    /**
     * A sealed set of actions, so a `when` over an action can cover every case without an else
     * branch.
     */
    sealed interface Action {
        data object Dismiss : Action
    }
}
