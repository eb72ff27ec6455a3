/*
 * Checks that pressing the negative button of the soft unsupported-version dialog resets the
 * shared reporting flag.
 */
package app.consent6

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnsupportedVersionReporterTest {

    @Test
    fun laterOnTheSoftDialogClearsTheReportingFlag() {
        // The flag is shared state on the object, so it is set first to make the reset visible.
        UnsupportedVersionReporter.reporting = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = AlertDialog.Builder(activity).create()
        // A negative button on the SOFT level is the "later" choice. The dialog is created but
        // never shown.
        UnsupportedVersionReporter.onDialogClick(
            UnsupportedVersionReporter.ReportLevel.SOFT, activity, "app.pkg", dialog, DialogInterface.BUTTON_NEGATIVE
        )
        assertFalse(UnsupportedVersionReporter.reporting)
    }
}
