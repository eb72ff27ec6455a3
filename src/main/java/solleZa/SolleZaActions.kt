/*
 * Turns screen callbacks into effects: tab and show-more choices become events sent to the view
 * model, and taps on a match either navigate to its detail page or only show a toast.
 */
package solleZa

import app.feature.ResourceIds2
import app.h2h.H2hTabsViewEvent as SolleZaEvent
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.consent6.ToastPresenter
import translation.StringResolver as SolleZaTranslate

internal class SolleZaActions(
    private val viewModel: SolleZaViewModel,
    private val actualEventId: String,
    private val navigator: Navigator,
    private val translate: SolleZaTranslate,
    private val sharedToast: ToastPresenter,
) {

    fun openEvent(sportId: Int, eventId: String) {
        // Opening the event whose id equals actualEventId would navigate to the same event again,
        // so a translated toast is shown and no navigation happens.
        if (actualEventId == eventId) {
            sharedToast.showText(translate.getTranslation(ResourceIds2.eventAlreadyOpened))
        } else {
            navigator.navigate(
                dest = NavigationPage.DetailPage(
                    sportId,
                    eventId,
                    null,
                ),
            )
        }
    }

    fun onKeySelected(key: String) {
        // The key is forwarded unchanged, so it must match the key the view model uses for the
        // expandable section.
        viewModel.sendEvent(SolleZaEvent.ShowMoreItems(key))
    }

    fun onTabSelected(barOrder: Int) {
        viewModel.sendEvent(SolleZaEvent.ActualTabChanged(barOrder))
    }
}
