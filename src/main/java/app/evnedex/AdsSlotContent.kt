/*
 * Lays out an event detail screen with the presenter's detail content filling the space above an
 * embedded ad for the detail zone. The class is itself a composable lambda, so it can be passed
 * wherever `@Composable () -> Unit` content is expected.
 */
package app.evnedex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.ads.AdsEmbeddedComponent
import app.ads2.AdZoneType
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel

internal class AdsSlotContent(
    private val presenter: DetailEvneDexEventPresenter
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1.0f) gives the detail content whatever height remains after the ad is
            // measured, which keeps the ad pinned below it at the column's bottom.
            presenter.DetailContent(Modifier.weight(1.0f))

            // The ad notice text is resolved from the presenter's string resources, and the
            // analytics configuration carries the presenter's eventId and eventNumber.
            AdsEmbeddedComponent(
                AdsEmbeddedComponentModel(
                    zoneType = AdZoneType.ZoneDetail,
                    adsNotice = presenter.resources.strings
                        .asString(presenter.resources.strings.detailAdSlot),
                    configuration = AdsEmbeddedComponentModel.Configuration(
                        AdsEmbeddedComponentModel.AdsAnalytics.MatchDetailAnalytics(
                            presenter.eventId,
                            presenter.eventNumber
                        )
                    )
                )
            )
        }
    }
}
