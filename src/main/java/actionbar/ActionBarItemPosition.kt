package actionbar

/**
 * The side of the action bar an item stands on; ActionBarLayout lays out the LEFT items and the RIGHT
 * items as two groups.
 */
enum class ActionBarItemPosition {
    LEFT,
    RIGHT,
}
