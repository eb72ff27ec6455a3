/*
 * Shows a DialogFragment under a tag after first committing the removal of any fragment already
 * holding that tag, and removes a tagged fragment with a commit that tolerates state loss.
 */
package app.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class FragmentDialogHelper {
    fun showDialog(fragmentManager: FragmentManager, dialog: DialogFragment, tag: String) {
        val oldFragment = fragmentManager.findFragmentByTag(tag)
        if (oldFragment != null) {
            val ft = fragmentManager.beginTransaction()
            ft.remove(oldFragment)
            ft.commit()
        }
        val transaction = fragmentManager.beginTransaction()
        // show adds the dialog to this new transaction and commits it, so it is queued after the
        // removal committed above.
        dialog.show(transaction, tag)
    }

    fun removeFragment(fragmentManager: FragmentManager, tag: String) {
        val ft = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag(tag)?.let { ft.remove(it) }
        ft.commitAllowingStateLoss()
    }

    companion object
}
