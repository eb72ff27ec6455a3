/*
 * Settings row with two display states. When logged out it shows the log-in button and info and
 * hides the name; when logged in it shows the user's name. At construction it hides itself if the
 * config turns login off. Callers choose the state with showLoggedOut or setLoggedIn and attach
 * one click listener.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.feature.ResourceIdsA
import app.feature.ViewIds
import app.resources3.DrawableIds
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent

class SettingsUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val userView: View
    private val logInButton: View
    private val logInInfo: View
    private val userName: TextView

    init {
        inflate(context, ResourceIdsA.settingsUser, this)
        this.background = ResourcesCompat.getDrawable(
            resources,
            DrawableIds.settingsItemBackground,
            context.theme
        )

        userView = findViewById(ViewIds.settingsUser)
        logInButton = findViewById(ViewIds.logInButton)
        logInInfo = findViewById(ViewIds.logInInfo)
        userName = findViewById(ViewIds.userName)
        // This only hides the row. Nothing here makes it visible again, so calling it later cannot
        // undo an earlier hide.
        hideIfLoginDisabled()
    }

    fun showLoggedOut() {
        logInButton.visibility = View.VISIBLE
        logInInfo.visibility = View.VISIBLE
        userName.visibility = View.GONE
    }

    fun hideIfLoginDisabled() {
        if (!ConfigComponent.INSTANCE.features.isLoginEnabled) {
            visibility = View.GONE
        }
    }

    fun setClickListener(onClickListener: View.OnClickListener) {
        logInButton.setOnClickListener(onClickListener)
        // The same listener goes on both the button and the whole row, so a tap on either one runs
        // it.
        setOnClickListener(onClickListener)
    }

    fun setLoggedIn(name: String) {
        logInButton.visibility = View.GONE
        logInInfo.visibility = View.GONE
        userName.visibility = View.VISIBLE
        userName.text = name
    }
}
