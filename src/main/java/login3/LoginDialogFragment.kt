/*
 * Hosts the login flow as a bottom sheet whose content is a Compose LoginFlowScreen built from
 * injected dependencies. onCreateView reads the navigation argument into navArg first, and
 * onViewCreated, the screen data and the migration check all read it afterwards. The screen
 * reports closing through onClose and asks for the terms-of-use dialog through a callback that
 * resolves the hosting activity from the context. A local favorites migration is attempted when
 * the screen closes with logout and again whenever the sheet is dismissed.
 */
package login3

import app.coroutines.CoroutineDispatchers
import agreements.AgreementsDialogFactory
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.navigation6.LoginStartDestination
import app.text.links.TaggedTextBuilder
import app.tabs4.TabResolver
import app.user3.UserRepository
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dranonia.DranoNia
import dranonia.MigrationType
import javax.inject.Inject
import login3.ActivityContexts.Companion.getActivity
import ui.theme.LsTheme

@AndroidEntryPoint
class LoginDialogFragment : HiltBottomSheetFragment() {
    @Inject
    lateinit var resourceTextAnnotator: TaggedTextBuilder

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var loginBenefitFactory: TabResolver

    @Inject
    lateinit var loginPurposeTracker: FeatureRegistrationTracker

    @Inject
    lateinit var loginStateHolder: UserRepository

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var localFavoritesMigration: DranoNia

    @Inject
    lateinit var createTermsOfUseDialog: AgreementsDialogFactory

    private lateinit var navArg: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Falls back to an empty string when the arguments or the key are absent, so the
        // destination lookup yields null and the migration check fails.
        navArg = arguments?.getString("LOGIN_FRAGMENT_BUNDLE_KEY") ?: ""
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
            )

            setContent {
                LsTheme {
                    LoginFlowScreen(
                        this@LoginDialogFragment::onClose,
                        LoginFlowData(
                            resourceTextAnnotator = resourceTextAnnotator,
                            config = config,
                            analytics = analytics,
                            navArg = navArg,
                            loginBenefitFactory = loginBenefitFactory,
                        ),
                        { termsStatus, userViewModel ->
                            createTermsOfUseDialog.createDialog(
                                requireContext().getActivity() as AppCompatActivity,
                                termsStatus.termsOfUseVersion,
                                termsStatus.privacyPolicyVersion,
                                userViewModel,
                            ).show()
                        },
                        analytics,
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        migrateLocalFavoritesIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Opens fully expanded; skipCollapsed skips the collapsed state, and isHideable set to
            // false keeps dragging from hiding the sheet.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
        }

        // Matches navArg against enum names exactly, so an unknown or empty argument gives null,
        // which is still passed to the tracker.
        val destination = LoginStartDestination.entries.find { it.name == navArg }
        loginPurposeTracker.trackFeatureRegistration(destination)
    }

    /**
     * Called by LoginFlowScreen; a logout runs the migration check here, and dismissing then
     * triggers onDismiss, which runs the check again.
     */
    fun onClose(logout: Boolean) {
        if (logout) {
            migrateLocalFavoritesIfNeeded()
        }
        // Dismissing after the state is saved would throw, so skip it then.
        if (!isStateSaved) {
            dismiss()
        }
    }

    fun migrateLocalFavoritesIfNeeded() {
        val canMigrate = localFavoritesMigration.canMigrate()
        // Runs the JOIN migration only when the sheet was opened with navArg "MIGRATION" and
        // canMigrate reports true; canMigrate is queried on every call, even when navArg differs.
        if (navArg == "MIGRATION" && canMigrate) {
            localFavoritesMigration.runMigration(MigrationType.JOIN)
        }
    }

    companion object
}
