package app.notification

import android.app.Notification
import android.content.Context
import U1.l_2

/**
 * Builder and style factories are constructor parameters so tests can substitute them for the real
 * ones.
 */
class NotificationFactory(
    private val notificationDataBase: NotificationDataBase,
    private val notificationBuilderFactory: (Context, String) -> l_2.e_2 = { context, channelId ->
        l_2.e_2(context, channelId)
    },
    private val bigTextStyleFactory: () -> l_2.c_2 = { l_2.c_2() },
    private val bigPictureStyleFactory: () -> l_2.b_2 = { l_2.b_2() }
) {

    fun build(
        context: Context,
        notificationDataCustom: NotificationDataCustom
    ): Notification {
        val notificationBuilder = notificationBuilderFactory(context, notificationDataCustom.channelId)

        notificationBuilder.p(notificationDataCustom.notificationId)
        notificationBuilder.y(notificationDataBase.smallIconResId)
        notificationBuilder.i(notificationDataBase.color)
        // Lights are always requested; vibration only when vibrate is set.
        notificationBuilder.m((if (notificationDataCustom.vibrate) Notification.DEFAULT_VIBRATE else 0) or Notification.DEFAULT_LIGHTS)

        // Skip the custom sound when silent, or when speech will follow, so the two never overlap.
        if (!notificationDataCustom.isSilent && !notificationDataCustom.willPlayTts) {
            notificationDataCustom.sound?.let(notificationBuilder::z)
        }
        notificationBuilder.v(notificationDataCustom.isSilent)
        notificationBuilder.x(true)
        notificationDataCustom.timeWhen?.let(notificationBuilder::E)
        notificationBuilder.D(1)

        // Only one style applies: the big picture style, or the expanded text otherwise.
        if (notificationDataCustom.useBigPictureStyle) {
            val bigPictureStyle = bigPictureStyleFactory()
                .i(notificationDataCustom.image)
                .h(null)
            notificationBuilder.A(bigPictureStyle)
        } else {
            val bigTextStyle = bigTextStyleFactory()
                .h(notificationDataCustom.messageExpanded)
            notificationBuilder.A(bigTextStyle)
        }

        notificationBuilder.l(notificationDataCustom.title)
        notificationBuilder.k(notificationDataCustom.message)

        notificationDataCustom.image?.let(notificationBuilder::q)

        notificationBuilder.j(notificationDataCustom.intentContent)
        notificationDataCustom.intentDelete?.let(notificationBuilder::n)

        notificationDataCustom.actions.forEach { action ->
            notificationBuilder.a(action.iconResId, action.text, action.intent)
        }
        // The notification is dismissed when tapped.
        notificationBuilder.f(true)
        val notification = notificationBuilder.c()
        return notification
    }
}
