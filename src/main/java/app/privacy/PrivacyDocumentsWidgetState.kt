package app.privacy

import headers.competition.HeadersListMainComponentModel2
import listrow.ActionsContainer

/**
 * The privacy documents list of the privacy settings screen: headers and one row per document or
 * setting, each row opening its [NavType].
 */
data class PrivacyDocumentsWidgetState(val items: List<Entry>) {

    /** Where a row of the list leads. */
    enum class NavType {
        PRIVACY_SETTINGS,
        PRIVACY_POLICY,
        GDPR_AND_JOURNALISM,
        TERMS_OF_USE,
    }

    sealed class Entry {
        /** The entry's identity in the lazy list. */
        abstract val key: String

        data class HeaderEntry(override val key: String, val header: HeadersListMainComponentModel2) : Entry()

        data class ClickableEntry(override val key: String, val row: ActionsContainer, val navType: NavType) : Entry()
    }
}
