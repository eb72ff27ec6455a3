package tabitems

/**
 * Where a tab's content starts in its list (app.tabs.TabsFragment2): the two filler rows take
 * positions 0 and 1, the menu rows start at the offset and the content follows them.
 */
class OffsetHolder {
    val offset: Int = 2
}
