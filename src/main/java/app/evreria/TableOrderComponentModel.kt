/*
 * Holds what TableOrderComponent needs to draw an order badge: optional styled text, an optional
 * background and a start padding in dp. The secondary constructor builds these from a plain string
 * and a Style, whose defaults are read from AppConfigHolder.
 */
package app.evreria

import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import app.config.AppConfigHolder
import resources.BackgroundColor
import resources.TextColor

data class TableOrderComponentModel(
    val value: AttributedTextModel?,
    val background: BackgroundColor?,
    val leftPadding: Int
) : BaseTestModel() {
    /**
     * Every instance starts with the same tag, because it comes from the hash of the class's
     * simple name.
     */
    override var tag = TableOrderComponentModel::class.simpleName.hashCode().toString()

    constructor(
        value: String?,
        type: Style
    ) : this(
        value?.let {
            AttributedTextModel(
                text = it,
                textStyle = type.textStyle,
                color = type.background
            )
        },
        type.border,
        type.padding
    )

    sealed class Style(
        val textStyle: TextColor = AppConfigHolder.instance.textStyle(),
        val background: BackgroundColor = AppConfigHolder.backgroundColors.defaultBackgroundColor,
        val border: BackgroundColor? = null,
        val padding: Int = 0
    ) {

        data object General : Style()
    }

    companion object
}
