package ui.resources

import eu.ralravik.RalraVik_cz.R

/**
 * Icons that stand in for an image of the row's own.
 */
object PlaceholderImages {
    @JvmField
    val PLACEHOLDER: Int = R.drawable.audio_comment_icon
}
