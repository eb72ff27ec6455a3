/*
 * Binds a debug credentials form. Each tap on submit reads the identifier and password fields and
 * passes them to the login requester. A field is sent only when its switch is on and its text is
 * non-empty; otherwise null goes in its place. Unbind detaches nothing.
 */
package app.debug2

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.debug4.ScreenBinder
import app.prefs.ResourceIds
import app.user.LoginRequester

class AccountForm(private val account: LoginRequester) : ScreenBinder {

    override fun bind(activity: Activity) {
        val idSwitch = activity.findViewById<SwitchCompat>(ResourceIds.accountIdSwitch)
        val idInput = activity.findViewById<EditText>(ResourceIds.accountIdInput)
        val passwordSwitch = activity.findViewById<SwitchCompat>(ResourceIds.accountPasswordSwitch)
        val passwordInput = activity.findViewById<EditText>(ResourceIds.accountPasswordInput)
        val submitButton = activity.findViewById<Button>(ResourceIds.accountSubmitButton)

        submitButton.setOnClickListener {
            // For example, a switched-on but empty identifier field gives null, the same as a
            // switched-off one.
            val id = if (idSwitch.isChecked && idInput.text.isNotEmpty()) {
                idInput.text.toString()
            } else null

            val password = if (passwordSwitch.isChecked && passwordInput.text.isNotEmpty()) {
                passwordInput.text.toString()
            } else null

            account.submitCredentials(id, password)
        }
    }

    override fun unbind(activity: Activity) {

    }
}
