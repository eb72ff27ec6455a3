/*
 * Builds a button view component with an uppercased label and a stream detail text, then wraps it
 * with the model's commentary info. The label comes from Config, and the header binding is built
 * from the compact flag and Config.
 */
package app.ui.button

import components.audio.ButtonViewModel
import components.button.ButtonModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.valvano.FpUiComponentWrapper
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import settings.Config

internal class UpperCaseButtonFactory(
    private val compact: Boolean,
    private val resources: Config = KoinPlatformTools.defaultContext().get().get(),
) : EventPlayersStatsWidgetComponents, KoinComponent {
    override fun createComponent(
        model: BelreRelData,
        buttonModel: ButtonModel,
    ): UIComponentModel {
        // Kotlin's uppercase() uses the invariant locale, so the label's case mapping does not
        // follow the device language.
        val buttonText = resources.stringResources.getString(resources.stringResources.getTextKey()).uppercase()

        // Joins both stream values with "; ". For example, "A" and "B" give "A; B".
        val streamDetail = listOf(model.streamData.first, model.streamData.second).joinToString("; ")
        val headerBinding = HeaderBinding.bind(compact, resources)

        return FpUiComponentWrapper(
            ButtonViewModel(buttonText, streamDetail, buttonModel, headerBinding),
            model.commentaryInfo
        )
    }
}
