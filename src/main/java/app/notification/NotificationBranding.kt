package app.notification

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * The app's look on its notifications: the small icon and the accent colour every notification
 * is built with.
 */
class NotificationBranding(
    @DrawableRes val smallIconResId: Int,
    @ColorInt val color: Int,
)

/** [NotificationBranding] under the name the notification factory takes it by. */
typealias NotificationDataBase = NotificationBranding
