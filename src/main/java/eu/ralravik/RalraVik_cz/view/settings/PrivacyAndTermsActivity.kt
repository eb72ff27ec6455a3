/*
 * Shows the privacy and terms screen in Compose under a top bar with a back action, and drives the
 * consent flow alongside it. It observes ConsentViewModel state. When the state asks for the
 * preference center, it launches OneTrustPreferenceCenterActivity for a result. Otherwise it hands
 * the state to ConsentFlowLauncher and marks consent done only when that call returns true. A
 * cancelled result from the preference center shows a network error dialog. The injected fields
 * are read while the content composes, so they must be set by then.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.config.AppConfigHolder
import consentservice.ConsentServiceOptions
import app.consent5.ScreenState
import app.analytics3.ConsentPresenter
import app.analytics3.ConsentViewModel
import dialog3.DialogManager
import eu.ralravik.RalraVik_cz.gdpr.activity.OneTrustPreferenceCenterActivity
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import app.intent.IntentFactory
import javax.inject.Inject
import app.navigation5.NavigationBarRegularComponent
import consent.ui.PrivacyAndTermsScreen
import res.Strings
import app.consent6.ConsentFlowLauncher
import ui.theme.LsTheme
import app.user3.UserRepository

class PrivacyAndTermsActivity : PrivacyAndTermsBaseActivity(){

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var cyvoTraPresenter: ConsentPresenter

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var sharedScreenContracts: ConsentFlowLauncher

    /**
     * Built once and reused for every cancelled result; it names this activity and the network
     * error type.
     */
    private val networkErrorReporter = DialogManager.DialogRequest(
        PrivacyAndTermsActivity::class.java,
        DialogManager.DialogType.NETWORK_ERROR
    )


    /**
     * Registered as a property initializer, during construction, which meets the Activity Result
     * API rule that launchers are registered before the activity is started.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleConsentResult(result)
    }

    // A cancelled preference center result is reported as a network error
    private fun handleConsentResult(result: ActivityResult){
        // Only RESULT_CANCELED leads to a dialog, and every other result code is ignored.
        if(result.resultCode == Activity.RESULT_CANCELED){
            dialogManager.show(networkErrorReporter)
        }
    }

    private fun observeConsentEvents() {
        // Scoped to this activity, so the view model outlives configuration changes and its state
        // is observed on the activity lifecycle.
        val viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        viewModel.uiState.observe(this) { state ->
            if(state.screenState == ScreenState.SHOW_PREFERENCE_CENTER) {
                val intent = intentFactory.createIntent(this, OneTrustPreferenceCenterActivity::class.java)
                resultLauncher.launch(intent)
                // Consent is marked done right after the launch without waiting for the result,
                // which handleConsentResult handles on its own.
                viewModel.onConsentDone()
            } else {
                // If handleConsentState returns false, onConsentDone is not called and the state
                // stays as it is.
                if (sharedScreenContracts.handleConsentState(state, lifecycle, ::doNothing)) {
                    viewModel.onConsentDone()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeConsentEvents()
        setContent{
            LsTheme {
                Scaffold(
                    topBar = {
                        NavigationBarRegularComponent(
                            model = NavigationBarRegularComponentModel.TitleCentered(
                                title = stringResource(Strings.privacyAndTermsTitle),
                                navigationIcon = AppConfigHolder.instance.navigationBarIcon()
                            ),
                            onBackClicked = remember(this) { {
                                finish()
                            } },
                            onRightTitleClicked = remember { { doNothing() } }
                        )
                    }
                ) {
                    // Applies the Scaffold's inner padding so the screen content is not laid out
                    // under the top bar.
                    val commonModifier = Modifier.padding(it)
                 // config is null when getCurrentUser returns null; otherwise it wraps that user's
                 // id and hash.
                 PrivacyAndTermsScreen(
                     lsidUrl = config.localization.localeInfo().region(),
                     config = userRepository.getCurrentUser()?.let { user -> ConsentServiceOptions(user.id, user.hash) },
                     navigator = navigator,
                     urls = config.legal.urls,
                     cyvoTraPresenter = cyvoTraPresenter,
                     modifier = commonModifier
                 )
                }
            }
        }

    }

    /**
     * A no-op used both for the right-title click and as the callback passed to
     * handleConsentState.
     */
    private fun doNothing(){
    }

}
