/*
 * Carries a player's number and name as non-null strings, together with a component size.
 */
package eu.ralravik.multiplatform.components.match.lineups

import layout.FrameBuffer
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchLineupsNameContainerComponentModel(
    val number: String,
    val playerName: String,
    val componentSize: FrameBuffer,
) : EmptyConfigUIComponentModel
