/*
 * Holds the optional display fields of a push notification as an immutable value.
 */
package eu.ralravik.core.mobileServices.push

import android.net.Uri

/**
 * Image and link are parsed Uris, and every other field is plain text; all default to null, so any
 * subset can be given.
 */
data class NotificationWrapper(
    val title: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val body: String? = null,
    val channelId: String? = null,
    val tag: String? = null,
    val imageUrl: Uri? = null,
    val link: Uri? = null,
    val sound: String? = null,
    val clickAction: String? = null,
)
