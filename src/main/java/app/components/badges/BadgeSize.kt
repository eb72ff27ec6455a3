package app.components.badges

/**
 * Size of a rating badge: MEDIUM draws the medium height, minimum width, icon and text; any other
 * size draws the small ones (app.ui.badges.BadgesRatingComponent).
 */
enum class BadgeSize {
    MEDIUM,
    LARGE,
}
