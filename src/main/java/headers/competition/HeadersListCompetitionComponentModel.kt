/*
 * Holds the display data for a competition header, either as ready-made models or built from plain
 * strings with theme values taken from AppConfigHolder. The secondary constructor decides the
 * colours from isHeadline. equals and hashCode cover all five properties, so two models with the
 * same content are equal. visualId and backgroundColor are var, so changing them changes the hash
 * of a model that is already stored in a hashed collection.
 */
package headers.competition

import app.config.AppConfigHolder
import valvano.components.image.ImageSource2
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import valvano.components.model.ImageContent
import resources.BackgroundColor

class HeadersListCompetitionComponentModel(
    var visualId: String,
    val title: AttributedTextModel,
    val subtitle: AttributedTextModel,
    val image: ImageSource2,
    var backgroundColor: BackgroundColor,
) : BaseTestModel() {

    /**
     * Example: isHeadline true gives a primaryTextColor title on headlineBackgroundColor, and
     * false gives secondaryTextColor on defaultBackgroundColor. In both cases the subtitle is
     * uppercased and uses primaryTextColor. The image is a medium, non-round remote image that
     * falls back to the placeholder.
     */
    constructor(
        visualId: String,
        title: String,
        subtitle: String,
        image: String,
        isHeadline: Boolean,
    ) : this (
        visualId = visualId,
        title = AttributedTextModel(
            text = title,
            textStyle = AppConfigHolder.typography.titleStyle,
            color = if (isHeadline) AppConfigHolder.colors.primaryTextColor else AppConfigHolder.colors.secondaryTextColor
        ),
        subtitle = AttributedTextModel(
            text = subtitle.uppercase(),
            textStyle = AppConfigHolder.typography.subtitleStyle,
            color = AppConfigHolder.colors.primaryTextColor
        ),
        image = ImageSource2(
            content = ImageContent.Remote(
                url = image,
                fallback = AppConfigHolder.images.imagePlaceholder
            ),
            size = ImageSource2.Size.M,
            isRound = false
        ),
        backgroundColor = if (isHeadline) AppConfigHolder.colors.headlineBackgroundColor else AppConfigHolder.colors.defaultBackgroundColor
    )

    /**
     * The models are equal only when every one of the five properties matches by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadersListCompetitionComponentModel) return false

        if (visualId != other.visualId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (image != other.image) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Combines the same five properties as equals with the usual multiplier of 31, so equal models
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = visualId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeadersListCompetitionComponentModel(" +
                "visualId=$visualId, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "image=$image, " +
                "backgroundColor=$backgroundColor" +
                ")"
    }
}
