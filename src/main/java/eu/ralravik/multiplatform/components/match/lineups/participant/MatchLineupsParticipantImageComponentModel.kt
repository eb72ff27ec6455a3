/*
 * Pairs an ImageSource with a component size and carries no configuration of its own.
 */
package eu.ralravik.multiplatform.components.match.lineups.participant

import layout.FrameBuffer
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class MatchLineupsParticipantImageComponentModel(
    val image: ImageSource,
    val componentSize: FrameBuffer,
) : EmptyConfigUIComponentModel
