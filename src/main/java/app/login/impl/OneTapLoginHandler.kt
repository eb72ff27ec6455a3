/*
 * Runs Google One Tap sign-in through the Identity sign-in client. login asks OneTapUiDecider
 * whether the UI may appear and, if so, signIn begins a request built by
 * GoogleSignInOptionsFactory and hands the resulting IntentSenderRequest to the caller to launch.
 * If that request fails, signUp retries through the factory's buildSignInOptionsWithoutEmail; a
 * failure there is only logged. The caller passes the activity result to onActivityResult, which
 * reports a UserFromSocialNetwork or an error string and updates the decider's stored dismissal
 * count.
 */
package app.login.impl

import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import login.LoginClient
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import app.log.LogHub
import app.log.LogLevel
import app.login.request.GoogleSignInOptionsFactory
import app.model7.SocialProvider
import app.model7.UserFromSocialNetwork
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import androidx.activity.result.IntentSenderRequest

class OneTapLoginHandler(
    private val activity: Activity,
    private val providerClientId: String,
    private val logger: LogHub,
    private val requestFactory: GoogleSignInOptionsFactory = GoogleSignInOptionsFactory(),
    private val oneTapUiDecider: OneTapUiDecider = OneTapUiDecider(activity),
    private val loginCallback: (UserFromSocialNetwork) -> Unit,
    private val errorCallback: (String) -> Unit
) : LoginClient {

    /**
     * Created at construction from the activity and used both to begin requests and to read
     * credentials from results.
     */
    private val signInClient = Identity.getSignInClient(activity)

    override fun login(
        signInIntentHandler: ((Intent) -> Unit)?,
        oneTapIntentHandler: ((IntentSenderRequest) -> Unit)?
    ) {
        // shouldShow runs first and can change the stored count even when oneTapIntentHandler is
        // null. With a count of 2 after two dismissals, the next three calls return false and
        // raise the count to 5; the call after that resets the count to 0 and shows the UI.
        if (oneTapUiDecider.shouldShow() && oneTapIntentHandler != null) {
            signIn(oneTapIntentHandler)
        }
    }

    /**
     * On failure the same startIntent is passed on to signUp, so the caller receives at most one
     * launched intent per attempt.
     */
    fun signIn(startIntent: (IntentSenderRequest) -> Unit) {
        val request = requestFactory.buildSignInOptions(providerClientId)
        signInClient
            .beginSignIn(request)
            .addOnSuccessListener(activity) { result -> launchSignUpIntent(startIntent, this, result) }
            .addOnFailureListener(activity) { e -> onSignInFailure(this, startIntent, e) }
    }

    /**
     * This is the last fallback: its failure is logged and errorCallback is not called.
     */
    fun signUp(startIntent: (IntentSenderRequest) -> Unit) {
        val request = requestFactory.buildSignInOptionsWithoutEmail(providerClientId)
        signInClient
            .beginSignIn(request)
            .addOnSuccessListener(activity) { result -> launchOneTapIntent(startIntent, this, result) }
            .addOnFailureListener(activity) { e -> onSignUpFailure(this, e) }
    }

    /**
     * requestCode is ignored; every result is read as a One Tap credential.
     */
    override fun onActivityResult(requestCode: Int, data: Intent?) {
        try {
            val credential = signInClient.getSignInCredentialFromIntent(data)
            val idToken = credential.googleIdToken
            // The credential id fills email and userId, and also serves as the nickname when
            // displayName is null.
            val id = credential.id
            if (idToken != null) {
                loginCallback(
                    UserFromSocialNetwork(
                        email = id,
                        nickname = credential.displayName ?: id,
                        provider = SocialProvider.GoogleOneTap,
                        token = idToken,
                        userId = id
                    )
                )
                // A successful login clears the dismissal count, so the next login call shows One
                // Tap again.
                oneTapUiDecider.reset()
            } else {
                // A credential without a Google ID token counts as a failure, even though an id is
                // present.
                errorCallback("LOGIN_MISMATCH")
                logger.withPrevious(LogLevel.DEBUG) { logNoIdToken(it) }
            }
        } catch (e: ApiException) {
            // A user cancel reports "CANCELED" and counts as a dismissal, which moves toward
            // hiding One Tap in later login calls.
            if (e.statusCode == CommonStatusCodes.CANCELED) {
                errorCallback("CANCELED")
                oneTapUiDecider.recordDismissal()
            } else {
                // Any other API failure reports its numeric status code as a string, for example
                // "7".
                errorCallback(e.statusCode.toString())
                logger.withPrevious(LogLevel.DEBUG) { logCredentialFailure(e, it) }
            }
        }
    }

    companion object {
        private fun launchSignUpIntent(
            startIntent: (IntentSenderRequest) -> Unit,
            handler: OneTapLoginHandler,
            result: BeginSignInResult
        ) {
            try {
                // Wraps the pending intent's sender so the caller can launch it through its own
                // activity-result launcher.
                val intent = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                startIntent(intent)
            } catch (e: IntentSender.SendIntentException) {
                // A launch failure is only logged; no callback tells the caller that the UI never
                // appeared.
                handler.logger.withPrevious(LogLevel.ERROR) { logOneTapStartFailure(e, it) }
            }
        }

        private fun logOneTapStartFailure(
            e: IntentSender.SendIntentException,
            it: app.log.Logger2
        ) {
            it.log("Couldn't start One Tap UI: ${e.localizedMessage}")
        }

        private fun launchOneTapIntent(
            startIntent: (IntentSenderRequest) -> Unit,
            handler: OneTapLoginHandler,
            result: BeginSignInResult
        ) {
            try {
                // Builds the request the same way as the sign-in path; only the log message
                // differs on failure.
                val intent = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                startIntent(intent)
            } catch (e: IntentSender.SendIntentException) {
                handler.logger.withPrevious(LogLevel.ERROR) { logSignUpStartFailure(e, it) }
            }
        }

        private fun logSignUpStartFailure(
            e: IntentSender.SendIntentException,
            it: app.log.Logger2
        ) {
            it.log("Couldn't start One Tap UI: ${e.localizedMessage}")
        }

        private fun logNoIdToken(it: app.log.Logger2) {
            it.log("No ID token or password!")
        }

        private fun logCredentialFailure(e: ApiException, it: app.log.Logger2) {
            it.log(
                "Couldn't get credential. StatusCode: ${e.statusCode} (${e.localizedMessage})"
            )
        }

        private fun onSignInFailure(
            handler: OneTapLoginHandler,
            startIntent: (IntentSenderRequest) -> Unit,
            e: Exception
        ) {
            handler.logger.withPrevious(LogLevel.ERROR) { logSignInError(e, it) }
            // Logs the sign-in error, then retries with the request that does not require an
            // email, passing the same startIntent on.
            handler.signUp(startIntent)
        }

        private fun logSignInError(e: Exception, it: app.log.Logger2) {
            it.log("signIn failed: ${e.localizedMessage}")
        }

        private fun onSignUpFailure(
            handler: OneTapLoginHandler,
            e: Exception
        ) {
            // Ends the chain: the error is logged and errorCallback is not called.
            handler.logger.withPrevious(LogLevel.ERROR) { logSignUpError(e, it) }
        }

        private fun logSignUpError(e: Exception, it: app.log.Logger2) {
            it.log("signUp failed: ${e.localizedMessage}")
        }
    }
}
