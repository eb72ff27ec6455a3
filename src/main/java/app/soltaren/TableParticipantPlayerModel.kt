/*
 * Sealed model for a participant row; each subtype fixes the id, image, styled name and secondary
 * text, gap size and badge that the component reads. Player builds its attributed texts from
 * AppConfigHolder styles and colors at construction time.
 */
package app.soltaren

import app.badge.Badge
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import app.config.AppConfigHolder

sealed class TableParticipantPlayerModel : BaseTestModel(){
    /**
     * Taken from the runtime subclass, so a Player instance gives "Player".
     */
    val typeName = this::class.simpleName.toString()
    abstract val playerId: String
    abstract val image: ImageSource
    abstract val nameText: AttributedTextModel
    abstract val secondaryText: AttributedTextModel?
    abstract val size: Int
    abstract val badge: Badge?

    class Player(
        id: String,
        override val image: ImageSource,
        name: String,
        override val badge: Badge?,
        secondary: String?,
        val secondaryImage: ImageSource
    ): TableParticipantPlayerModel() {
        override val playerId = id
        // Read by the component as the dp width of the gap between image and text.
        override val size = 24
        override val nameText = AttributedTextModel(
            text = name,
            textStyle = AppConfigHolder.textStyles.titleStyle,
            color = AppConfigHolder.colors.primaryTextColor
        )
        // A null secondary string yields null, which makes the component drop the second line;
        // otherwise the text uses the default text style instead of the title style.
        override val secondaryText = secondary?.let {
            AttributedTextModel(
                text = it,
                textStyle = AppConfigHolder.instance.textStyle(),
                color = AppConfigHolder.colors.primaryTextColor
            )
        }
    }
}
