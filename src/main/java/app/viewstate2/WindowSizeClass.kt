package app.viewstate2

/**
 * Width class of the window that layouts adapt to.
 */
enum class WindowSizeClass {
    MEDIUM,
    LARGE
}
