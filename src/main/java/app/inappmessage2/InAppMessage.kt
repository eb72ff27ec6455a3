/*
 * Describes two in-app message shapes: a card with title, text, optional image and one or two
 * actions, and a bare image with an optional action.
 */
package app.inappmessage2

import android.graphics.Bitmap

/**
 * Sealed, so a when over it needs only the Card and Image branches to be exhaustive.
 */
sealed class InAppMessage {
    abstract val id: String
    abstract val callbacks: InAppMessageCallbacks

    data class Card(
        override val id: String,
        val image: Bitmap?,
        val title: String,
        val message: String,
        val primaryAction: InAppMessageAction,
        val secondaryAction: InAppMessageAction?,
        override val callbacks: InAppMessageCallbacks,
    ) : InAppMessage()

    data class Image(
        override val id: String,
        val image: Bitmap,
        val action: InAppMessageAction?,
        override val callbacks: InAppMessageCallbacks,
    ) : InAppMessage()
}
