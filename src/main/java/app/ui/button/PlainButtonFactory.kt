/*
 * Builds a row component from stream data and a button model, then wraps it with the model's
 * commentary info. The button label is a string looked up through Config, and the header binding
 * is built from the compact flag and the same Config.
 */
package app.ui.button

import app.match.belrerel.BelreRelRowModel
import audiobutton.AudioButtonModel as ButtonModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.valvano.FpUiComponentWrapper
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import settings.Config

internal class PlainButtonFactory(
    private val compact: Boolean,
    private val resources: Config = KoinPlatformTools.defaultContext().get().get(),
) : EventPlayersStatsWidgetComponents, KoinComponent {
    override fun createComponent(
        model: BelreRelData,
        buttonModel: ButtonModel,
    ): UIComponentModel {
        val buttonText = resources.stringResources.getString(resources.stringResources.getTextKey())

        val headerBinding = HeaderBinding.bind(compact, resources)
        return FpUiComponentWrapper(
            BelreRelRowModel(
                buttonText,
                headerBinding,
                model.streamData.commentatorName ?: "",
                buttonModel,
                model.streamData.description,
            ),
            model.commentaryInfo
        )
    }
}
