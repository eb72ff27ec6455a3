/*
 * Turns one remote premium offer into a settings list-row model. The builder holds no state, so
 * one instance can build the rows for any number of offers.
 */
package app.base3

import app.navigation6.NavigationPage
import app.ui.listrow2.ContactFormNavigation
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import eu.ralravik.RalraVik_cz.view.settings.remote.PremiumOfferRemoteModel.Offer as PremiumOffersItem

/**
 * Builds the settings row of one premium offer: its title, and a tap opens the offer's url.
 */
class PremiumOfferItemBuilder {
    /**
     * The row has no leading content and no right content, and the offer's title is its only
     * label. The configuration wraps a GoToUrl page with offer.url in
     * ContactFormNavigation.Navigate, and the row's tap handling acts on that.
     */
    fun build(offer: PremiumOffersItem): ListRowSettingsComponentModel = ListRowSettingsComponentModel(
        leftContent = ListRowLeftContentComponentModel(
            leadingContent = ListRowLeadingContentComponentModel.None,
            labels = ListRowLabelsComponentModel(firstLabel = offer.title),
        ),
        rightContent = ListRowRightContentComponentModel.None,
        configuration = ContactFormNavigation.Navigate(NavigationPage.GoToUrl(offer.url)),
    )
}
