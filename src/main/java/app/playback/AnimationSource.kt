package app.playback

import androidx.annotation.RawRes

/**
 * Where an animation is loaded from. An icon source is an animation file packaged as a raw
 * resource of the app.
 */
sealed class AnimationSource {
    data class IconSource(@RawRes val resId: Int) : AnimationSource()
}
