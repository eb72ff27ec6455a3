package app.navigation6

/**
 * Where a navigation request came from: the app itself, an app link, a push notification, a
 * launcher shortcut or a home-screen widget.
 */
enum class NavigationSource {
    APP,
    APP_LINK,
    PUSH,
    SHORTCUT,
    WIDGET,
}
