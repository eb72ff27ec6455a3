/*
 * Creates a ConsentDialog from an activity and its collaborators. No state is kept between calls.
 */
package cyvotra

import android.app.Activity
import app.analytics2.AnalyticsLogger
import app.settings5.SettingsRepository
import translation.StringResolver

internal class ConsentDialogFactory {

    fun newDialog(
        activity: Activity,
        translate: StringResolver,
        repository: SettingsRepository,
        analytics: AnalyticsLogger,
    ): ConsentDialog {
        return ConsentDialog(
            activity = activity,
            translate = translate,
            repository = repository,
            analytics = analytics,
        )
    }

}
