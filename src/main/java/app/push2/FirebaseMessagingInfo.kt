/*
 * Pairs a messaging instance with the project id sent alongside its token.
 */
package app.push2

import com.google.firebase.messaging.FirebaseMessaging

data class FirebaseMessagingInfo(
    val firebaseMessaging: FirebaseMessaging,
    val projectId: String?
)
