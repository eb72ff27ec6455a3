/*
 * Checks what the settings row use case hands back for a row: a page to navigate to, an action to
 * select, or null when the row does nothing. Each test builds a Model through one helper that
 * fixes every field but the row type, the subscription flag and the FAQ address, then compares
 * createContent's result with the expected navigation. The expected results are built from the
 * fixed fields, such as the START_TIME sort, so changing them in the helper changes what the tests
 * must expect.
 */
package app.settings3

import app.navigation6.ColorSchemeType
import app.navigation6.NavigationPage
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.settings4.SettingsItem
import app.ui.listrow2.ContactFormNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sorting.MatchSortType

@RunWith(RobolectricTestRunner::class)
class ListRowConfigurationUseCaseImplTest {

    private val useCase: ListRowConfigurationUseCase = ListRowConfigurationUseCaseImpl()

    /**
     * Only the three parameters vary between tests; sortByTypes is START_TIME here, which is the
     * value the picker test expects back inside the sort picker state.
     */
    private fun model(
        rowType: SettingsItem,
        hasActiveSubscription: Boolean = false,
        faqUrl: String? = null,
    ) = ListRowConfigurationUseCaseImpl.Model(
        rowType = rowType,
        hideBettingContent = true,
        showOddsInList = false,
        oddsFormat = "EU",
        sortByTypes = MatchSortType.START_TIME,
        projectId = 1,
        allowedLanguages = listOf("en", "cs"),
        defaultSportId = 2,
        faqUrl = faqUrl,
        gdprAndJournalismUrl = null,
        termOfUseUrl = null,
        privacyPolicyUrl = null,
        impressumUrl = null,
        impressumLabel = "",
        colorScheme = ColorSchemeType.DARK,
        hasActiveSubscription = hasActiveSubscription,
    )

    @Test
    fun pageRowsNavigateAndRowsWithoutActionGiveNull() {
        assertEquals(
            ContactFormNavigation.Navigate(NavigationPage.ContactFormLandingPage),
            useCase.createContent(model(SettingsItem.SEND_US_FEEDBACK)),
        )
        // The version row carries no action, so createContent gives null rather than a navigation.
        assertNull(useCase.createContent(model(SettingsItem.VERSION)))
    }

    @Test
    fun pickerRowsOpenTheirPickerAsAModal() {
        assertEquals(
            ContactFormNavigation.SelectAction(SettingsAction.ShowModal(PickerState.SortType(MatchSortType.START_TIME))),
            useCase.createContent(model(SettingsItem.ORDER_MATCHES_BY)),
        )
    }

    @Test
    fun subscriptionRowDependsOnActiveSubscription() {
        assertEquals(
            ContactFormNavigation.SelectAction(SettingsAction.SubscriptionSettings),
            useCase.createContent(model(SettingsItem.SUBSCRIPTION, hasActiveSubscription = true)),
        )
        // Without an active subscription the same row opens the subscription page with present set
        // to false, instead of selecting the subscription settings action.
        assertEquals(
            ContactFormNavigation.Navigate(NavigationPage.SubscriptionPage(present = false)),
            useCase.createContent(model(SettingsItem.SUBSCRIPTION, hasActiveSubscription = false)),
        )
    }

    @Test
    fun urlRowsOpenAFullScreenWebViewOnlyWithAUrl() {
        assertEquals(
            ContactFormNavigation.Navigate(NavigationPage.WebViewPage("https://faq.example", showAsFullScreen = true)),
            useCase.createContent(model(SettingsItem.FREQUENTLY_ASKED_QUESTIONS, faqUrl = "https://faq.example")),
        )
        // With no FAQ address the same row gives null, so it opens nothing rather than a web view
        // without a URL.
        assertNull(useCase.createContent(model(SettingsItem.FREQUENTLY_ASKED_QUESTIONS, faqUrl = null)))
    }
}
