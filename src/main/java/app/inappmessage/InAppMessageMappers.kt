/*
 * Converts Firebase card and image messages into the app's content models, loading images and
 * linking action buttons to callbacks that report to Firebase and analytics. An image comes from
 * its in-memory bitmap data when present, otherwise from its URL through the content loader,
 * converted from a Drawable. Each content gets shown and dismiss handlers. Each action gets a
 * click handler when it has a URL and a dismiss handler otherwise. Missing text and ids become
 * empty strings.
 */
package app.inappmessage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.inapp.callbacks.FirebaseInAppMessageActionClickedCallback as ActionClickedCallback
import app.inapp.callbacks.FirebaseInAppMessageDismissCallback as DismissCallback
import app.inapp.callbacks.FirebaseInAppMessageShownCallback as ShownCallback
import app.inappmessage2.InAppMessageAction as ActionButton
import app.inappmessage2.InAppMessage as Content
import app.inappmessage2.InAppMessageCallbacks
import app.loader2.ContentLoader
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ImageData
import com.google.firebase.inappmessaging.model.ImageMessage
import com.google.firebase.inappmessaging.model.InAppMessage

private fun InAppMessage.createHandlers(
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
    inAppMessageTracker: InAppMessageAnalytics
) =
    InAppMessageCallbacks(
        ShownCallback(this, callbacks, inAppMessageTracker),
        DismissCallback(this, callbacks, inAppMessageTracker)
    )

/**
 * The kind comes from the runtime class, so any message other than a card or image reports
 * UNKNOWN.
 */
internal fun InAppMessage.getMessageTypeName(): String = when (this) {
    is CardMessage -> "CARD"
    is ImageMessage -> "IMAGE"
    else -> "UNKNOWN"
}

/**
 * For example, data {"type": "promo"} gives "promo"; a null data map or a missing "type" key gives
 * "UNKNOWN".
 */
internal fun InAppMessage.getTypeFromData(): String = data?.get("type")
    ?: "UNKNOWN"

/**
 * Returns the in-memory bitmap when present; an empty or whitespace-only URL yields null without
 * calling the loader.
 */
private suspend fun ImageData.loadBitmap(contentLoader: ContentLoader): Bitmap? = bitmapData ?: imageUrl.takeIf(String::isNotBlank)
    ?.let { url -> loadDrawable(url, contentLoader) }

private suspend fun loadDrawable(url: String, contentLoader: ContentLoader): Bitmap? =
    (contentLoader.load(url, url) as Drawable?)?.toBitmap()

internal fun Action.toAction(
    inAppMessage: InAppMessage,
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
    inAppMessageTracker: InAppMessageAnalytics,
): ActionButton {
    // A URL of only whitespace counts as absent, so such an action dismisses the message instead
    // of reporting a click.
    val nonEmptyUrl = actionUrl?.takeIf(String::isNotBlank)
    val callback = nonEmptyUrl?.let {
        ActionClickedCallback(inAppMessage, this, callbacks, inAppMessageTracker)
    } ?: DismissCallback(inAppMessage, callbacks, inAppMessageTracker)

    // url keeps the raw actionUrl, so a blank URL is passed through even though it selected the
    // dismiss callback.
    return ActionButton(
        text = button?.text?.text ?: "",
        url = actionUrl ?: "",
        callback = callback
    )
}

/**
 * Always returns a card; an absent or unloadable image leaves image null. primaryAction is always
 * mapped, while secondaryAction may be null.
 */
internal suspend fun CardMessage.toCardContent(
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
    inAppMessageTracker: InAppMessageAnalytics,
    contentLoader: ContentLoader
): Content.Card {
    return Content.Card(
        id = campaignMetadata?.campaignId ?: "",
        image = imageData?.loadBitmap(contentLoader),
        title = title.text ?: "",
        message = body?.text ?: "",
        primaryAction = primaryAction.toAction(this, callbacks, inAppMessageTracker),
        secondaryAction = secondaryAction?.toAction(this, callbacks, inAppMessageTracker),
        callbacks = createHandlers(callbacks, inAppMessageTracker),
    )
}

internal suspend fun ImageMessage.toImageContent(
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
    inAppMessageTracker: InAppMessageAnalytics,
    contentLoader: ContentLoader
): Content.Image? {
    // A null bitmap makes this return null, which displayMessage reports to Firebase as an image
    // fetch error.
    val imageBitmap = imageData.bitmapData ?: imageData.loadBitmap(contentLoader)

    return imageBitmap?.let {
        Content.Image(
            id = campaignMetadata?.campaignId ?: "",
            image = it,
            action = action?.toAction(this, callbacks, inAppMessageTracker),
            callbacks = createHandlers(callbacks, inAppMessageTracker),
        )
    }
}
