/*
 * Signs a user in with the Google Sign-In client and turns the resulting account into a
 * UserFromSocialNetwork for loginCallback. login builds the client on first use and signs out any
 * current session. Once sign-out completes, it either hands the sign-in Intent to the caller or
 * reports an account already cached on the device. The caller launches that Intent and passes the
 * returned data to onActivityResult, which either reports the user or logs the failure and sends
 * "UNKNOWN_ERROR" to errorCallback. One client instance is kept per handler and reused by later
 * calls.
 */
package app.login.impl

import login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import android.app.Activity
import android.content.Intent
import app.log.LogHub
import app.log.LogLevel
import app.model7.SocialProvider
import app.model7.UserFromSocialNetwork
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import androidx.activity.result.IntentSenderRequest

class GoogleLoginHandler(
    private val loginActivity: Activity,
    private val googleServerClientId: String,
    private val loginCallback: (UserFromSocialNetwork) -> Unit,
    private val logger: LogHub,
    private val errorCallback: (String) -> Unit
) : LoginClient {

    /**
     * Set only by ensureSignInClient, which login and signInWithIntent call before they touch it;
     * onActivityResult does not use it.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun login(signInIntentHandler: ((Intent) -> Unit)?, oneTapIntentHandler: ((IntentSenderRequest) -> Unit)?) {
        ensureSignInClient()

        // The next step runs when the sign-out task completes, whether or not it succeeded; if
        // signInIntentHandler is null, the flow stops after sign-out.
        googleSignInClient.signOut().addOnCompleteListener { onSignInComplete(signInIntentHandler, this, it) }
    }

    override fun onActivityResult(requestCode: Int, data: Intent?) {
        // requestCode is not checked, so any result passed here is read as a Google sign-in
        // result.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        handleSignInResult(task)
    }


    private fun handleSignInResult(task: Task<*>) {
        if (task.isSuccessful) {
            // The result is cast to a nullable account; handleAccount drops a null without calling
            // either callback.
            val account = task.result as GoogleSignInAccount?
            handleAccount(account)
            return
        }
        // Logs the task's exception at error level, then reports a generic code rather than the
        // exception itself.
        logger.withPrevious(LogLevel.ERROR) { logSignInFailure(task, it) }
        errorCallback("UNKNOWN_ERROR")
    }

    private fun ensureSignInClient() {
        // Guards against rebuilding, so repeated login calls reuse the same configured client.
        if (!::googleSignInClient.isInitialized) {
            // Requesting the ID token for the server client id is what fills account.idToken,
            // which becomes the user's token; requestEmail supplies the email that handleAccount
            // requires.
            val gso = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(googleServerClientId)
                .requestEmail()
                .build()
            googleSignInClient = GoogleSignIn.getClient(loginActivity, gso)
        }
    }

    private fun signInWithIntent(handler: (Intent) -> Unit) {
        ensureSignInClient()
        // A cached account skips the sign-in UI and goes straight to handleAccount.
        val account = GoogleSignIn.getLastSignedInAccount(loginActivity)
        if (account == null) {
            val intent = googleSignInClient.signInIntent
            handler(intent)
        } else {
            handleAccount(account)
        }
    }

    private fun handleAccount(account: GoogleSignInAccount?) {
        // A null account or one with a null or empty email ends the flow silently: neither
        // loginCallback nor errorCallback is called.
        if (account == null) return
        if (account.email.isNullOrEmpty()) return
        // email, displayName and idToken are asserted non-null; userId falls back to an empty
        // string when the account id is null.
        loginCallback(
            UserFromSocialNetwork(
                email = account.email!!,
                nickname = account.displayName!!,
                provider = SocialProvider.Google,
                token = account.idToken!!,
                userId = account.id.orEmpty()
            )
        )
    }

    companion object {
        private fun onSignInComplete(
            signInIntentHandler: ((Intent) -> Unit)?,
            handler: GoogleLoginHandler,
            it: Task<Void?>
        ) {
            signInIntentHandler?.let(handler::signInWithIntent)
        }

        private fun logSignInFailure(
            task: Task<*>,
            it: app.log.Logger2
        ) {
            it.log("signIn task failed: ${task.exception}")
        }
    }
}
