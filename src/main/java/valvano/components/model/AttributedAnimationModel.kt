/*
 * Pairs an animation with an optional theme, which may be null.
 */
package valvano.components.model

import resources.Animation2
import resources.Theme

data class AttributedAnimationModel(
    val animation: Animation2,
    val theme: Theme?
)
