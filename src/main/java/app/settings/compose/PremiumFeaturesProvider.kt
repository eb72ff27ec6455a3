package app.settings.compose

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.view.settings.remote.PremiumOfferRemoteModel

/** Provides the composable content for the premium features settings. */
class PremiumFeaturesProvider {

    /**
     * Defers rendering: the returned lambda calls PremiumFeatures only when composed, with
     * the given model and click action.
     */
    fun provideComposableComponent(
        model: PremiumOfferRemoteModel,
        offerClickAction: (Any?) -> Unit
    ): @Composable () -> Unit {
        return {
            PremiumFeatures(model, offerClickAction)
        }
    }
}
