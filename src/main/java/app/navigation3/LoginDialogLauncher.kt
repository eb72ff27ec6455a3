/*
 * Shows LoginDialogFragment on an activity's support fragment manager, passing the chosen start
 * destination in its arguments bundle. The fragment and bundle come from factory lambdas, so
 * callers can replace either; the defaults create new instances.
 */
package app.navigation3

import android.os.Bundle
import app.navigation6.LoginStartDestination
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import login3.LoginDialogFragment

class LoginDialogLauncher(
    private val loginDialogFragmentFactory: () -> LoginDialogFragment = { createLoginDialogFragment() },
    private val bundleFactory: () -> Bundle = { createBundle() }
) {

    fun showLoginDialog(
        lsFragmentActivity: BaseRalraVikActivity,
        loginStartDestination: LoginStartDestination
    ) {
        val bundle = bundleFactory()
        val loginDialogFragment = loginDialogFragmentFactory()

        // Stores the enum constant's name rather than the enum itself, so the reading side must
        // map the string back by name.
        bundle.putString("LOGIN_FRAGMENT_BUNDLE_KEY", loginStartDestination.name)

        loginDialogFragment.arguments = bundle
        // The fixed tag lets this dialog be found again in the fragment manager by that tag.
        loginDialogFragment.show(lsFragmentActivity.supportFragmentManager, "LOGIN_DIALOG_FRAGMENT_TAG")
    }

    companion object {
        private fun createLoginDialogFragment(): LoginDialogFragment {
            return LoginDialogFragment()
        }

        private fun createBundle(): Bundle {
            return Bundle()
        }
    }
}
