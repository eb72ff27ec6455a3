/*
 * Shows a dialog only while the FragmentManager can still commit, and skips it after state is
 * saved or the manager is destroyed.
 */
package app.util5

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogUtils {

    fun DialogFragment.showDialogSafely(fragmentManager: FragmentManager) {
        if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
            // Use class name as tag.
            show(fragmentManager, javaClass.name)
        }
    }
}
