package app.notification

/**
 * The app's look for every notification it posts: the small icon's drawable resource and the
 * accent colour.
 */
class NotificationDataBase(
    val smallIconResId: Int,
    val color: Int,
)
