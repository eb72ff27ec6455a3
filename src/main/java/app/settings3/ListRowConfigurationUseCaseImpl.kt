/*
 * Maps one settings row, described by a Model snapshot, to the content its list row triggers, or
 * to null when the row has none. createContent switches over the row type, and every branch ends
 * in one of the private wrappers. Navigation pages become Navigate. Settings actions become
 * SelectAction. Picker states are first wrapped in a ShowModal action, so picker rows also end up
 * as SelectAction. URL rows go through asUrlContent.
 */
package app.settings3

import app.navigation6.ColorSchemeType
import app.navigation6.LoginStartDestination
import app.navigation6.NavigationPage
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.settings4.SettingsItem as SettingsRowType
import sorting.MatchSortType
import app.ui.listrow2.ContactFormNavigation as ListRowContent

class ListRowConfigurationUseCaseImpl :
    ListRowConfigurationUseCase {

    /**
     * The when is used as an expression and has no else branch, so it must cover every row type.
     * Adding a row type will not compile until a branch is added here.
     */
    override fun createContent(dataModel: Model): ListRowContent? = when (dataModel.rowType) {
        SettingsRowType.SEND_US_FEEDBACK -> NavigationPage.ContactFormLandingPage.asListRowContent()

        // These rows carry no configuration, so the caller receives null for them.
        SettingsRowType.RATE_THIS_APP,
        SettingsRowType.VERSION -> null

        // For example, COLOR_SCHEME yields SelectAction(ShowModal(ColorScheme(colorScheme))), with
        // the model's current scheme inside.
        SettingsRowType.COLOR_SCHEME -> PickerState.ColorScheme(dataModel.colorScheme)
            .wrapInDisplayRow()

        // The switch action carries the row's current value from the model, not the value it will
        // toggle to.
        SettingsRowType.SHOW_ODDS_IN_THE_LIST_OF_GAME -> SettingsAction.SwitchShowOdds(dataModel.showOddsInList).wrapInSelectAction()

        SettingsRowType.ODDS_FORMAT -> PickerState.OddsFormatValue(dataModel.oddsFormat)
            .wrapInDisplayRow()

        // Only defaultSportId comes from the model; the second argument is always an empty list
        // here.
        SettingsRowType.PRIMARY_SPORT_AFTER_STARTING_THE_APP ->
            PickerState.SportPicker.PickingPrimarySport(dataModel.defaultSportId, emptyList())
                .wrapInDisplayRow()

        SettingsRowType.CHANGE_SPORTS_ORDER_IN_THE_MENU -> NavigationPage.PopularSportsPage.asListRowContent()

        SettingsRowType.ORDER_MATCHES_BY -> PickerState.SortType(dataModel.sortByTypes)
            .wrapInDisplayRow()

        SettingsRowType.CHANGE_LANGUAGE ->
            PickerState.Language(dataModel.projectId, dataModel.allowedLanguages)
                .wrapInDisplayRow()

        // The push-disabled row triggers a settings action, while the notifications settings row
        // navigates to a page.
        SettingsRowType.NOTIFICATIONS_PUSH_DISABLED -> SettingsAction.OpenNotificationsSoundSettings.wrapInSelectAction()
        SettingsRowType.NOTIFICATIONS_SETTINGS -> NavigationPage.NotificationSettingsPage.asListRowContent()

        SettingsRowType.VOICE_NOTIFICATIONS -> null

        SettingsRowType.PRIMARY_TAB_AFTER_STARTING_THE_APP -> null
        SettingsRowType.USER_LOGGED_IN -> NavigationPage.UserPage.asListRowContent()

        // The login page is opened with SETTINGS as its start destination.
        SettingsRowType.USER_NOT_LOGGED_IN -> NavigationPage
            .LoginPage(loginStartDestination = LoginStartDestination.SETTINGS)
            .asListRowContent()

        // Active subscribers get the subscription settings action. Everyone else is sent to the
        // subscription page with present set to false.
        SettingsRowType.SUBSCRIPTION -> {
            if (dataModel.hasActiveSubscription) {
                SettingsAction.SubscriptionSettings.wrapInSelectAction()
            } else {
                NavigationPage.SubscriptionPage(present = false).asListRowContent()
            }
        }

        SettingsRowType.PREMIUM_OFFER -> null
        SettingsRowType.HIDE_BETTING_CONTENT -> SettingsAction.SwitchHideBettingContent(dataModel.hideBettingContent).wrapInSelectAction()
        SettingsRowType.PRIVACY_SETTINGS -> NavigationPage.PrivacySettingsPage.asListRowContent()
        SettingsRowType.REDEEM_CODE -> SettingsAction.RedeemCode.wrapInSelectAction()
        // Each URL row depends on its model URL: when the URL is null, the row gets no content.
        SettingsRowType.FREQUENTLY_ASKED_QUESTIONS -> dataModel.faqUrl.asUrlContent()
        SettingsRowType.GDPR_AND_JOURNALISM -> dataModel.gdprAndJournalismUrl.asUrlContent()
        SettingsRowType.TERM_OF_USE -> dataModel.termOfUseUrl.asUrlContent()
        SettingsRowType.PRIVACY_POLICY -> dataModel.privacyPolicyUrl.asUrlContent()
        SettingsRowType.IMPRESSUM -> dataModel.impressumUrl.asUrlContent()
    }

    /**
     * Only a null receiver yields null. Any non-null string opens a web view page with
     * showAsFullScreen set to true.
     */
    private fun String?.asUrlContent(): ListRowContent? =
        if (this != null) {
            NavigationPage.WebViewPage(this, showAsFullScreen = true).asListRowContent()
        } else {
            null
        }

    private fun NavigationPage.asListRowContent(): ListRowContent = ListRowContent.Navigate(this)

    private fun SettingsAction.wrapInSelectAction(): ListRowContent = ListRowContent.SelectAction(this)

    /**
     * Wraps twice: the picker goes into ShowModal, and that action goes into SelectAction.
     */
    private fun PickerState.wrapInDisplayRow(): ListRowContent = SettingsAction.ShowModal(this).wrapInSelectAction()

    /**
     * Per-row snapshot of every value any branch may read.
     * ListRowSettingsMapper.createConfigurationModel builds one for each row.
     */
    data class Model(
        val rowType: SettingsRowType,
        val hideBettingContent: Boolean,
        val showOddsInList: Boolean,
        val oddsFormat: String,
        val sortByTypes: MatchSortType,
        val projectId: Int,
        val allowedLanguages: List<String>,
        val defaultSportId: Int,
        val faqUrl: String?,
        val gdprAndJournalismUrl: String?,
        val termOfUseUrl: String?,
        val privacyPolicyUrl: String?,
        val impressumUrl: String?,
        val impressumLabel: String,
        val colorScheme: ColorSchemeType,
        val hasActiveSubscription: Boolean
    )
}
