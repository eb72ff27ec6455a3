package login

import android.content.Intent
import androidx.activity.result.IntentSenderRequest

/**
 * One social sign-in attempt. A client reports its result through the callbacks it was created with;
 * [login] starts the provider's screen through the launcher the client uses (the sign-in intent, or
 * One Tap's intent sender), and that screen's activity result is handed back through [onActivityResult].
 */
interface LoginClient {
    fun login(signInIntentHandler: ((Intent) -> Unit)?, oneTapIntentHandler: ((IntentSenderRequest) -> Unit)?)

    fun onActivityResult(requestCode: Int, data: Intent?)
}
