package app.pritedex.player

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Hands out the builder the audio comment notification is made with, on the given channel.
 */
interface NotificationBuilderProvider {
    fun provide(context: Context, channel: String): NotificationCompat.Builder
}
