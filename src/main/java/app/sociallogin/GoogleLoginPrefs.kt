/*
 * Keeps a flag in SharedPreferences recording that Google login was used; it reads false until
 * markGoogleLoginUsed stores true, and nothing here clears it.
 */
package app.sociallogin

import android.content.SharedPreferences

class GoogleLoginPrefs(
    private val sharedPref: SharedPreferences,
) : CloudBackupManager {

    override fun isGoogleLoginUsed(): Boolean = sharedPref.getBoolean(GOOGLE_LOGIN, false)

    override fun markGoogleLoginUsed() {
        sharedPref.edit().putBoolean(GOOGLE_LOGIN, true).apply()
    }

    private companion object {
        const val GOOGLE_LOGIN = "social_login_google_used"
    }
}
