/*
 * Turns a privacy list navigation type into an action: the privacy settings type opens the
 * preference center through the presenter, and each document type opens its URL through the
 * navigator.
 */
package consent.ui

import app.analytics3.ConsentPresenter
import app.config.Urls
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.Navigator
import app.privacy.PrivacyDocumentsWidgetState

class ConsentNavigationHandler(
    private val urls: Urls,
    private val navigator: Navigator,
    private val cyvoTraPresenter: ConsentPresenter,
) {
    /**
     * The when is an expression with no else, so it must cover every NavType value, and adding a
     * value stops compilation until it gets a branch; the function returns whatever the chosen
     * call returns.
     */
    fun navigate(navType: PrivacyDocumentsWidgetState.NavType) =
        when (navType) {
            // Only this branch goes through cyvoTraPresenter instead of the navigator.
            PrivacyDocumentsWidgetState.NavType.PRIVACY_SETTINGS ->
                cyvoTraPresenter.showPreferenceCenter()
            // Each URL is read from Urls at the time of the click and is opened with
            // NavigationSource.APP.
            PrivacyDocumentsWidgetState.NavType.PRIVACY_POLICY ->
                navigator.navigateWithSource(
                    dest = NavigationPage.GoToUrl(url = urls.privacyPolicyUrl()),
                    source = NavigationSource.APP,
                )
            PrivacyDocumentsWidgetState.NavType.GDPR_AND_JOURNALISM ->
                navigator.navigateWithSource(
                    dest = NavigationPage.GoToUrl(url = urls.gdprUrl()),
                    source = NavigationSource.APP,
                )
            PrivacyDocumentsWidgetState.NavType.TERMS_OF_USE ->
                navigator.navigateWithSource(
                    dest = NavigationPage.GoToUrl(url = urls.termsOfUseUrl()),
                    source = NavigationSource.APP,
                )
        }
}
