/*
 * Forwards to the generated view-binding inflate for the player fragment layout, passing the
 * inflater, parent and attach flag through unchanged.
 */
package news.components.news

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentCraPlayerBinding

object CraPlayerBindingInflater {

    fun inflate(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCraPlayerBinding =
        FragmentCraPlayerBinding.inflate(layoutInflater, root, attachToRoot)
}
