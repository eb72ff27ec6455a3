package eu.ralravik.multiplatform.components.headers.pritavex

import eu.ralravik.multiplatform.components.UIComponentModel
import resources.Icon2

/**
 * The marker of one milestone on the progress bar. A significant marker (such as the final) may
 * carry its own icon as its configuration.
 */
data class HeadersProgressBarItemComponentModel(
    val type: Type,
    override val configuration: Icon2?,
) : UIComponentModel {

    enum class Type {
        REGULAR,
        SIGNIFICANT,
    }
}
