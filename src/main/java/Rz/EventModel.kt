package Rz

import eu.ralravik.multiplatform.components.UIComponentModel
import resources.BackgroundColor
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

/**
 * One value cell of a ranked player statistics row: a text, on a rounded background when it has a
 * colour, or a badge. Wide values take a fixed width (TablePlayerStatisticsValueComponent).
 */
sealed class EventModel : BaseTestModel() {

    abstract fun isWide(): Boolean

    class Text(
        private val text: AttributedTextModel,
        private val color: BackgroundColor? = null,
        private val wide: Boolean = false,
    ) : EventModel() {
        fun getText(): AttributedTextModel = text

        fun getColor(): BackgroundColor? = color

        override fun isWide(): Boolean = wide
    }

    class Badge(
        private val badge: UIComponentModel,
        private val wide: Boolean = false,
    ) : EventModel() {
        fun getBadge(): UIComponentModel = badge

        override fun isWide(): Boolean = wide
    }
}
