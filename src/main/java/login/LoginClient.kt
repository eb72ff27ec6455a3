package login

import android.content.Intent
import app.model7.UserFromSocialNetwork

/**
 * One social sign-in attempt. A client reports its result through the callbacks it was created with;
 * the activity result of the provider's screen is handed back through [onActivityResult].
 */
interface LoginClient {
    fun login(onLogin: ((UserFromSocialNetwork) -> Unit)?, onError: ((String) -> Unit)?)

    fun onActivityResult(requestCode: Int, data: Intent?)
}
