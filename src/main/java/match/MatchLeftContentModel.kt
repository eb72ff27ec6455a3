/*
 * Models the left slot of a match row as a sealed choice between a date label and a favourite
 * icon. Each carries the minimum size in dp that MatchLeftContent applies.
 */
package match

import config.Config
import favorite.FavoriteIconModel as FavoriteModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

sealed class MatchLeftContentModel : BaseTestModel() {
    abstract val width: Int
    abstract val height: Int

    data class Label(
        val date: AttributedTextModel,
        val isCrossedOut: Boolean,
        override val width: Int,
        override val height: Int
    ) : MatchLeftContentModel() {

        /**
         * Builds the date font and dimmed colour from the theme. The defaults give a 48 by 50
         * slot.
         */
        constructor(
            text: String,
            isCrossedOut: Boolean = false,
            width: Int = 48,
            height: Int = 50
        ) : this(
            AttributedTextModel(text, Config.theme.fonts().date(), Config.theme.colors().dimmed()),
            isCrossedOut,
            width,
            height
        )

        constructor(
            text: String,
            isCrossedOut: Boolean = false
        ) : this(text, isCrossedOut, 48, 50)

        // Key combines class name, label text and strike-through state
        override val key: String = "${Label::class.simpleName}_${date.text}_${isCrossedOut}"
    }

    data class Favorite(
        val model: FavoriteModel,
        override val width: Int,
        override val height: Int
    ) : MatchLeftContentModel() {

        /**
         * Wraps the flag in a FavoriteModel with the REGULAR icon style.
         */
        constructor(
            isFavorite: Boolean,
            width: Int,
            height: Int
        ) : this(FavoriteModel(isFavorite, FavoriteModel.IconStyle.REGULAR), width, height)

        constructor(isFavorite: Boolean) : this(isFavorite, 48, 60)

        /**
         * The key is the class name only, so a favourite and a non-favourite item share it, unlike
         * the key of Label.
         */
        override val key: String = Favorite::class.simpleName.toString()
    }
}
