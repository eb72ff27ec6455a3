/*
 * Builds the terms-of-use or privacy-policy alert dialog for an activity. Layout and content are
 * delegated to DialogFactory, together with the navigator, state holder, login requester and
 * markup span factory held here. The user's answer comes back through ConsentChangeListener, which
 * turns it into agree or disagree actions on the login view model.
 */
package app.di

import agreements.AgreementsDialogFactory
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.markup.MarkupSpanFactory
import app.navigation6.Navigator
import app.user.LoginRequester
import dialogs.AgreementListener
import app.feature.DialogFactory
import login3.LoginFlowViewModel
import login3.StateHolder

class UseTermsDialogFactory(
    private val navigator: Navigator,
    private val stateHolder: StateHolder,
    private val loginRequester: LoginRequester,
    private val markupSpanFactory: MarkupSpanFactory
) : AgreementsDialogFactory {
    /**
     * A new DialogFactory and listener are made for every dialog. The email is null when there is
     * no current user, and agreementType and agreed are passed on unchanged, nulls included.
     */
    override fun createDialog(
        activity: AppCompatActivity,
        agreementType: String?,
        agreed: String?,
        userViewModel: LoginFlowViewModel
    ): AlertDialog =
        DialogFactory(activity)
            .createTermOfUseOrPrivacyPolicyDialog(
                navigator,
                activity.layoutInflater,
                agreementType,
                agreed,
                userViewModel.getCurrentUser()?.email,
                ConsentChangeListener(userViewModel),
                stateHolder,
                loginRequester,
                markupSpanFactory
            )

    class ConsentChangeListener(
        private val userViewModel: LoginFlowViewModel
    ) : AgreementListener {
        // Exactly one action runs per change: true calls agree() and false calls disagree().
        override fun onAgreementChanged(agreed: Boolean) {
            if (agreed) {
                userViewModel.actions.agree()
            } else {
                userViewModel.actions.disagree()
            }
        }
    }

}
