/*
 * Collects terms statuses and, for each one, builds a terms-of-use dialog for its terms and
 * privacy versions, then registers it with the activity and shows it.
 */
package eu.ralravik.RalraVik_cz

import kotlinx.coroutines.flow.FlowCollector
import app.user3.TermsStatus

/**
 * Shows the terms of use dialog for each emitted terms status.
 */
class DialogCollector(private val activity: BaseRalraVikActivity) : FlowCollector<TermsStatus> {
    override suspend fun emit(value: TermsStatus) {
        val dialog = activity.createTermsOfUseDialog
            .createDialog(
                activity,
                value.termsOfUseVersion,
                value.privacyPolicyVersion,
                activity.viewModel
            )
        // setDialog dismisses any earlier tracked dialog first.
        activity.setDialog(dialog)
        dialog.show()
    }
}
