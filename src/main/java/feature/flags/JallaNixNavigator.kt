/*
 * Turns a gambling URL into a GoToUrl page on the shared Navigator.
 */
package feature.flags

import app.navigation6.NavigationPage
import app.navigation6.Navigator

class JallaNixNavigator(private val navigator: Navigator) {

    fun navigateToGamblingUrl(url: String) {
        navigator.navigate(NavigationPage.GoToUrl(url))
    }

}
