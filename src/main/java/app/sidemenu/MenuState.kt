package app.sidemenu

/**
 * Whether the side (left) menu drawer is open or closed.
 */
enum class MenuState {
    Open,
    Close
}
