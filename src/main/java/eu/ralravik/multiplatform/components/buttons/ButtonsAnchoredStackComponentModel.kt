package eu.ralravik.multiplatform.components.buttons

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Buttons anchored to the bottom of a screen: one button, or two stacked side by side or one
 * above the other, over a solid or fading background.
 */
sealed interface ButtonsAnchoredStackComponentModel : EmptyConfigUIComponentModel {
    val style: Style

    data class Single(
        val component: UIComponentModel,
        override val style: Style,
    ) : ButtonsAnchoredStackComponentModel

    data class Double(
        val component1: UIComponentModel,
        val component2: UIComponentModel,
        override val style: Style,
    ) : ButtonsAnchoredStackComponentModel

    /**
     * How the two buttons of a [Double] are laid out and what is drawn behind the stack.
     */
    data class Style(
        val orientation: Orientation,
        val backgroundType: BackgroundType,
    ) {
        enum class Orientation {
            HORIZONTAL,
            VERTICAL,
        }

        enum class BackgroundType {
            SOLID,
            LINEAR,
        }
    }
}
