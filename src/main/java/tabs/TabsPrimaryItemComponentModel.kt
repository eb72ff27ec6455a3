/*
 * Describes one tab item: a styled title, a selection flag and data supplied by the caller. The
 * secondary constructor builds the title from plain text in the theme's medium button font and
 * colors it by selection.
 */
package tabs

import app.config.AppConfigHolder
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

data class TabsPrimaryItemComponentModel(
    val title: AttributedTextModel,
    val isSelected: Boolean,
    val additionalData: Any?,
) : BaseTestModel() {
    /**
     * The title color is fixed at construction, so copy with a new isSelected keeps the old color.
     */
    constructor(
        titleText: String,
        selected: Boolean,
        additionalData: Any?,
    ) : this(
        title = AttributedTextModel(
            text = titleText,
            textStyle = AppConfigHolder.config.getAppFontTheme().getButtonMediumMedium(),
            color = if (selected) {
                AppConfigHolder.config.appColorTheme.textSelectedPrimary
            } else {
                AppConfigHolder.config.appColorTheme.textDeSelected
            },
        ),
        isSelected = selected,
        additionalData = additionalData
    )

    /**
     * Joins the simple class name with additionalData's text, e.g. 5 gives
     * TabsPrimaryItemComponentModel-5 and null gives TabsPrimaryItemComponentModel-null.
     */
    var modelName: String = "${TabsPrimaryItemComponentModel::class.simpleName}-${additionalData}"
}
