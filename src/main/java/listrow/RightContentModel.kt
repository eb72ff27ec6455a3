/*
 * Models the three kinds of trailing content a list row can show, each with a label that its test
 * tag is built from. Badge builds its badge models from plain strings.
 */
package listrow

import badges.ui.BadgesMatchCountComponentModel
import app.config.AppConfigHolder
import valvano.components.model.AttributedImageModel
import valvano.components.model.BaseTestModel
import images.ImageSize

sealed class RightContentModel : BaseTestModel() {

    /** The label of the subtype, the name its test tag is built from. */
    abstract val label: String

    /**
     * The private primary constructor makes callers go through the string constructor below.
     * Because label is declared in the class body, it is left out of equals, hashCode and copy.
     */
    data class Badge private constructor(
        val icon: AttributedImageModel?,
        val liveMatches: BadgesMatchCountComponentModel?,
        val allMatches: BadgesMatchCountComponentModel,
    ) : RightContentModel() {

        // The label is the class's simple name.
        override var label: String = Badge::class.simpleName.toString()

        /**
         * For example, Badge(showLiveBadge = true, liveMatches = "3", allMatches = "10") gives the
         * configured badge icon, a live model ("3", true) and an all model ("10", false).
         */
        constructor(showLiveBadge: Boolean = false, liveMatches: String?, allMatches: String) : this(
            if (showLiveBadge) {
                AttributedImageModel(AppConfigHolder.icons.badgeIcon, AppConfigHolder.colors.badgeIconColor)
            } else {
                null
            },
            if (liveMatches != null) BadgesMatchCountComponentModel(liveMatches, true) else null,
            BadgesMatchCountComponentModel(allMatches, false),
        )
    }

    data class Icon(val icon: ImageSize) : RightContentModel() {
        override var label: String = icon.label
    }

    data class Switch(val isOn: Boolean?, val isDisabled: Boolean = false) : RightContentModel() {
        override var label: String = "switch"
    }
}
