package solleZa

import app.feature.ResourceIds
import app.h2h.SolleZaEvent
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.consent6.ToastPresenter
import translation.SolleZaTranslate

internal class SolleZaActions(
    private val viewModel: SolleZaViewModel,
    private val actualEventId: String,
    private val navigator: Navigator,
    private val translate: SolleZaTranslate,
    private val sharedToast: ToastPresenter,
) {

    fun openEvent(sportId: Int, eventId: String) {
        // A link to the event already on screen shows a notice instead of navigating, so the same
        // detail page is never stacked on top of itself.
        if (actualEventId == eventId) {
            sharedToast.showTextWithDuration(translate.getString(ResourceIds.currentEventNotice))
        } else {
            // The third argument of DetailPage is always passed as null here.
            navigator.navigate(
                page = NavigationPage.DetailPage(
                    sportId,
                    eventId,
                    null,
                ),
            )
        }
    }

    /**
     * Key and tab changes are only forwarded as events; the view model owns the resulting state.
     */
    fun onKeySelected(key: String) {
        viewModel.sendEvent(SolleZaEvent.KeySelected(key))
    }

    fun onTabSelected(barOrder: Int) {
        viewModel.sendEvent(SolleZaEvent.TabSelected(barOrder))
    }
}
