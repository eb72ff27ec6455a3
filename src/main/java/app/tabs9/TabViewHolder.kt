/*
 * Binds a frame text layout once and exposes its text and overlay badge views.
 */
package app.tabs9

import android.view.View
import app.ui.binding.FrameTextBinding

class TabViewHolder(view: View) {
    private val binding = FrameTextBinding.bind(view)

    val customTextView = binding.frameText
    val badgeView = binding.overlayText
}
