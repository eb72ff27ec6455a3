/*
 * Chooses which icon a button shows from its selected state.
 */
package actionbar

fun ActionBarItem.Button.resolveTintColor(): Int {
    val selected = getSelectedIcon()
    return if (isSelected() && selected != null) selected else getIcon()
}
