package app.pritedex.player

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Each call starts a new, empty builder on the channel.
 */
class DefaultPlayerProvider : NotificationBuilderProvider {
    override fun provide(context: Context, channel: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channel)
}
