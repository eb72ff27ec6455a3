package app.resources

import androidx.annotation.DrawableRes

import app.R

/**
 * Named drawables shared across features; each entry hands out its resource id through [Drawable.resId].
 */
object Drawables {
    class Drawable(@DrawableRes val resId: Int)

    /**
     * Audio icon shown on the action bar's plain image button while audio is not selected.
     */
    fun defaultAudioIcon(): Drawable = Drawable(R.drawable.ic_audio_default)

    /**
     * Leading icon of the search prompt row.
     */
    val searchPromptIcon: Int = R.drawable.ic_search
}
