package actionbar

/**
 * Returns a drawable resource. selectedIcon is used only when the item is selected and
 * selectedIcon is non-null; otherwise icon is returned.
 */
fun ActionBarItem.Button2.resolveTintColor(): Int {
    val selected = selectedIcon
    return if (isSelected && selected != null) selected else icon
}
