package eu.ralravik.multiplatform.components.badges.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import resources.Icon2

/**
 * Badge of a match's stream: its title, an optional leading image, what a tap does and an
 * optional counter badge.
 */
data class BadgesMatchStreamComponentModel(
    val title: String,
    val image: Icon2?,
    val action: Action,
    val badge: Badge? = null,
) : EmptyConfigUIComponentModel {

    override val testId: String
        get() = testId(variant)

    /**
     * Look of the badge, given by what a tap does.
     */
    val variant: Variant
        get() = when (action) {
            is Action.Link -> Variant.Link
            is Action.AffiliateLink -> Variant.AffiliateLink
            is Action.ShowMore -> Variant.ShowMore
        }

    /**
     * What a tap on the badge does: open a plain link, open an affiliate link (with its tracking
     * code, null when none), or show the rest of the section named by payload.
     */
    sealed interface Action {
        data class Link(val url: String) : Action
        data class AffiliateLink(val url: String, val affiliateId: String?) : Action
        data class ShowMore(val payload: String?) : Action
    }

    /**
     * The counter shown on the badge and the kind of section it stands in.
     */
    data class Badge(val text: String, val type: Type) {
        enum class Type(val value: String) {
            TV_PROVIDER("tvProvider"),
            BOOKMAKER("bookmaker");

            companion object {
                /**
                 * The type named by value; null when no type has that name.
                 */
                fun from(value: String?): Type? = entries.firstOrNull { it.value == value }
            }
        }
    }

    /**
     * Look of the badge.
     */
    sealed interface Variant {
        data object Link : Variant
        data object AffiliateLink : Variant
        data object ShowMore : Variant
    }
}
