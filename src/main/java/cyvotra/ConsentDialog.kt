/*
 * Dialog builder for the settings dialog.
 */
package cyvotra

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.analytics2.AnalyticsLogger
import app.resources3.StyleIds
import app.settings5.SettingsRepository
import app.ui.binding.SettingsBinding2
import translation.StringResolver

class ConsentDialog internal constructor(
    activity: Activity,
    private val translate: StringResolver,
    private val repository: SettingsRepository,
    private val analytics: AnalyticsLogger,
) : AlertDialog.Builder(activity, StyleIds.dialogTheme) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Builds the dialog first, then inflates a fresh binding and lets a new ConsentDialogBinder
     * fill it in and attach it as the dialog's view. Each call to create therefore gets its own
     * view and listeners.
     */
    override fun create(): AlertDialog {
        val dialog = super.create()
        val binding: SettingsBinding2 =
            SettingsBinding2.inflate(inflater)
        ConsentDialogBinder(translate, repository, analytics).bind(
            dialog,
            binding,
        )
        return dialog
    }

}
