/*
 * Holds what the modal navigation bar shows. Its secondary constructor builds the styled text,
 * icon and divider models from the app-wide typography and colors in AppConfigHolder.
 */
package app.navigation.component

import resources.BackgroundColor
import resources.Icon2 as Icon
import divider.PaddingStyle
import valvano.components.model.AttributedImageModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import app.config.AppConfigHolder

data class ModalNavigationBarComponentModel(
    val title: AttributedTextModel,
    val closeIcon: AttributedImageModel?,
    val backgroundColor: BackgroundColor,
    val divider: PaddingStyle?,
) : BaseTestModel() {
    /**
     * It is declared in the class body, so it is left out of the data class's equals, hashCode,
     * copy and toString.
     */
    var className = ModalNavigationBarComponentModel::class.simpleName.toString()

    /**
     * The title text and the icon tint share the content color. A visible divider uses the primary
     * no-padding style, and null makes the composable skip the divider.
     */
    constructor(title: String, closeIcon: Icon?, isDividerVisible: Boolean) : this(
        title = AttributedTextModel(
            text = title,
            textStyle = AppConfigHolder.typography().navigationBarTitleText(),
            color = AppConfigHolder.colors().navigationBarContentColor,
        ),
        closeIcon = closeIcon?.let {
            AttributedImageModel(
                image = it,
                tint = AppConfigHolder.colors().navigationBarContentColor,
            )
        },
        backgroundColor = AppConfigHolder.colors().navigationBarBackgroundColor,
        divider = if (isDividerVisible) PaddingStyle(PaddingStyle.PaddingType.PRIMARY_NO_PADDING) else null,
    )
}
