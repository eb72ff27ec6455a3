/*
 * Describes one participant in a notification header: a name plus its assets, which are either a
 * single asset container or two of them.
 */
package eu.ralravik.multiplatform.components.headers.match.notification

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel

data class HeadersNotificationsParticipantComponentModel(
    val participant: ParticipantVariant,
    val name: String,
) : EmptyConfigUIComponentModel {
    /**
     * Sealed, so Single and Double are the only shapes a when must handle.
     */
    sealed interface ParticipantVariant {
        data class Double(
            val assetFirst: AssetsContainerComponentModel,
            val assetSecond: AssetsContainerComponentModel,
        ) : ParticipantVariant

        data class Single(
            val asset: AssetsContainerComponentModel
        ) : ParticipantVariant
    }
}
