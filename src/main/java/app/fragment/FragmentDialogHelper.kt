package app.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class FragmentDialogHelper {
    fun showDialog(fragmentManager: FragmentManager, dialog: DialogFragment, tag: String) {
        // Any dialog already shown under this tag is removed first, so a repeated call never
        // stacks two dialogs with the same tag.
        val oldFragment = fragmentManager.m0(tag)
        if (oldFragment != null) {
            val ft = fragmentManager.beginTransaction()
            ft.o(oldFragment)
            ft.g()
        }
        val transaction = fragmentManager.beginTransaction()
        dialog.show(transaction, tag)
    }

    /**
     * Commits even when nothing is found under the tag, leaving an empty transaction.
     */
    fun removeFragment(fragmentManager: FragmentManager, tag: String) {
        val ft = fragmentManager.beginTransaction()
        fragmentManager.m0(tag)?.let { ft.o(it) }
        ft.h()
    }

    companion object
}
