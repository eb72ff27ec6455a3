/*
 * Pairs an action bar item with click and long-click actions that do nothing unless supplied.
 */
package actionbar

data class ActionBarItemHolder(
    val actionBarItem: ActionBarItem,
    val clickAction:  (ActionBarItem) -> Unit = { ignoreClick(it) },
    val longClickAction: (ActionBarItem) -> Unit = { ignoreLongClick(it) },
) {

    companion object {
        fun ignoreClick(item: ActionBarItem) {}
        fun ignoreLongClick(item: ActionBarItem) {}
    }

}
