package app.sidemenu

/**
 * The delimiter between menu groups: one shared item, with a view type that is neither header
 * nor sport.
 */
object DefaultState : MenuItem(0)
