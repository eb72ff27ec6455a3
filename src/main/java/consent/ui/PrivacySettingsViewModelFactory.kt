/*
 * Creates PrivacySettingsViewModel for the Android ViewModelProvider and passes its stored URL,
 * optional session and widget factories through unchanged.
 */
package consent.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.consent3.ConsentWidgetFactory
import app.privacy.PrivacyDocumentsWidgetFactory
import consentservice.ConsentServiceOptions as UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class PrivacySettingsViewModelFactory(
    private val lsidUrl: String,
    private val userSession: UserSession?,
    private val marketingConsentWidgetFactory: ConsentWidgetFactory,
    private val privacyDocumentsAndSettingsWidgetFactory: PrivacyDocumentsWidgetFactory,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when {
            // isAssignableFrom accepts PrivacySettingsViewModel or any of its supertypes, such as
            // ViewModel itself; any other requested class throws IllegalArgumentException.
            modelClass.isAssignableFrom(PrivacySettingsViewModel::class.java) -> {
                // Each created instance gets a new CoroutineScope on Dispatchers.Main, and the
                // cast to T holds because of the check above.
                PrivacySettingsViewModel(
                    lsidUrl,
                    userSession,
                    marketingConsentWidgetFactory,
                    CoroutineScope(Dispatchers.Main),
                    privacyDocumentsAndSettingsWidgetFactory,
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
