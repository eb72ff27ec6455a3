/*
 * Fetches an FCM registration token for either the primary or the secondary Firebase project and
 * hands it to a SyncJob. Both public requests go through loadTokenInternal, which checks push
 * service availability, builds the messaging instance on the scope's dispatcher and waits for the
 * token task. On success the token is recorded and forwarded to the job; on failure the error is
 * recorded and the job is scheduled again.
 */
package app.push2

import android.content.Context
import config.FirebaseProject
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.log.LogHub
import app.log.LogLevel
import app.analytics.PushServiceRegistry
import sync.SyncJob
import push.PushNotifications
import app.push.log.TokenTracker
import dagger.Lazy

class FcmTokenProvider(
    private val context: Context,
    dispatchers: CoroutineDispatchers,
    private val pushLogger: TokenTracker,
    private val mobileServicesAvailability: PushServiceRegistry,
    private val logger: LogHub,
    private val firebaseMessagingProvider: Lazy<FirebaseMessagingProvider>
) : PushNotifications {

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so later token
     * requests still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.dispatcher())

    override fun requestSecondaryToken(listener: SyncJob) {
        // Secondary passes its application id string as projectId, while primary passes null.
        loadTokenInternal(listener) { provider ->
            FirebaseMessagingInfo(
                firebaseMessaging = provider.provideMessaging(FirebaseProject.SECONDARY),
                projectId = context.getString(FirebaseProject.SECONDARY.applicationIdRes())
            )
        }
    }

    override fun requestPrimaryToken(listener: SyncJob) {
        loadTokenInternal(listener) { provider ->
            FirebaseMessagingInfo(
                firebaseMessaging = provider.provideMessaging(FirebaseProject.PRIMARY),
                projectId = null
            )
        }
    }

    private fun loadTokenInternal(listener: SyncJob, prepare: (FirebaseMessagingProvider) -> FirebaseMessagingInfo) {
        // When services are unavailable, the job is released at once and no token task starts.
        if (!mobileServicesAvailability.checkAvailability(true)) {
            listener.release()
            return
        }
        scope.launch {
            // The lazy provider is resolved inside the coroutine, so Firebase objects are created
            // on the scope's dispatcher rather than on the caller's thread.
            val messaging = firebaseMessagingProvider.get()
            val info = prepare(messaging)
            info.firebaseMessaging.token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    log(LogLevel.DEBUG, "FCM token received: token = '$token', projectId = '${info.projectId}'")
                    pushLogger.recordSuccess(token)
                    // The completion listener runs outside the coroutine, so updateToken is
                    // launched back on the scope.
                    scope.launch {
                        listener.updateToken(token!!, info.projectId)
                    }
                } else {
                    log(LogLevel.WARNING, "FCM token failed: message = '${task.exception?.message}'projectId = '${info.projectId}'")
                    pushLogger.recordFailure(task.exception?.message, task.exception)
                    // On failure the job is scheduled again instead of being released.
                    listener.schedule()
                }
            }
        }
    }

    private fun log(level: LogLevel, message: String) {
        logger.withCurrent(level) { it.log(message) }
    }
}
