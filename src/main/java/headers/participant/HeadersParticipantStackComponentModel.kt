/*
 * Holds the data the participant header composable draws and builds it from raw content. The
 * secondary constructor turns image contents, plain strings and a favorite flag into styled
 * models. It reads typography and colors from the shared AppConfigHolder instance when the model
 * is built. The visual id is kept private and is exposed only through testId.
 */
package headers.participant

import buttons.Button
import app.config.AppConfigHolder
import favorite.FavoriteIconModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import valvano.components.model.ImageContent
import valvano.components.image.ImageSource2

data class HeadersParticipantStackComponentModel(
    val primaryImage: ImageSource2,
    val secondaryImage: ImageSource2,
    val label: AttributedTextModel,
    val subLabel: AttributedTextModel?,
    val favoriteIcon: FavoriteIconModel,
    val button: Button?,
    private var visualId: String,
) : BaseTestModel() {
    /**
     * The primary image is requested at XL_PLAYER size and the secondary at XS, and both cache
     * their default image. This matches the small image the composable overlays on the large one.
     */
    public constructor(
        primaryImage: ImageContent,
        secondaryImage: ImageContent,
        label: String,
        subLabel: String?,
        button: Button?,
        visualId: String,
        isFavorite: Boolean,
    ) : this(
        primaryImage = ImageSource2(
            primaryImage,
            size = ImageSource2.Size.XL_PLAYER,
            cacheDefaultImage = true,
        ),
        secondaryImage = ImageSource2(
            secondaryImage,
            size = ImageSource2.Size.XS,
            cacheDefaultImage = true,
        ),
        label = AttributedTextModel(
            text = label,
            textStyle = AppConfigHolder.instance.typography().labelStyle(),
            color = AppConfigHolder.instance.colors().labelColor(),
        ),
        subLabel = if (subLabel == null) null else {
            // A null sub-label stays null, so the composable draws no second text line. An empty
            // string still yields a model and an empty line.
            AttributedTextModel(
                text = subLabel,
                textStyle = AppConfigHolder.instance.typography().subLabelStyle(),
                color = AppConfigHolder.instance.colors().subLabelColor(),
            )
        },
        favoriteIcon = FavoriteIconModel(isFavorite = isFavorite, style = FavoriteIconModel.IconStyle.REGULAR),
        button = button,
        visualId = visualId,
    )

    /**
     * Returns the visualId exactly as passed in, so two models built with the same visualId report
     * the same test id.
     */
    override fun testId(): String = visualId
}
