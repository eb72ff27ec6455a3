package eu.ralravik.multiplatform.components.badges.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Badge of a match's stream: its title, what a tap does and how it looks.
 */
data class BadgesMatchStreamComponentModel(
    val title: String,
    val action: Action,
    val variant: Variant,
) : EmptyConfigUIComponentModel {

    override val testId: String
        get() = testId(variant)

    /**
     * What a tap on the badge does.
     */
    sealed interface Action {
        data class OpenUrl(val url: String) : Action
        data object None : Action
    }

    /**
     * Look of the badge.
     */
    sealed interface Variant {
        data object Live : Variant
        data object Upcoming : Variant
    }
}
