/*
 * Models the privacy settings screen as either Loading or Data, where Data holds the marketing
 * consent and privacy documents view states (either may be null) and a loading flag.
 */
package consent.ui

import marketingconsent.ResourceKey as ConsentWidgetState
import app.privacy.PrivacyDocumentsWidgetState

internal sealed interface PrivacySettingsState {
    data object Loading : PrivacySettingsState

    data class Data(
        val marketingConsentWidgetViewState: ConsentWidgetState?,
        val privacyDocumentsAndSettingsWidgetViewState: PrivacyDocumentsWidgetState?,
        val isLoading: Boolean,
    ) : PrivacySettingsState
}
