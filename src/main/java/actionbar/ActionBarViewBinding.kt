/*
 * Collects view-binding factories for the action bar container and its item layouts. The container
 * is bound from parentView at construction. The bind methods wrap views that already exist, while
 * the inflate methods create new layouts with the container root as parent. Since that parent is
 * only used for layout params and nothing is attached, callers must add the returned root
 * themselves.
 */
package actionbar

import android.view.LayoutInflater
import android.view.View

import app.databinding.ComposeBinding
import app.databinding.ContainerBinding
import app.databinding.EventItemBinding
import app.databinding.EventRowBinding
import app.databinding.ImageButtonBinding
import app.databinding.TextBinding
import app.databinding.TitleBinding

class ActionBarViewBinding(parentView: View, private val layoutInflater: LayoutInflater) {
    /**
     * Bound eagerly, so parentView must already hold the container layout, or the generated bind
     * fails on missing child views.
     */
    val binding: ContainerBinding = ContainerBinding.bind(parentView)

    fun bindImageButton(view: View): ImageButtonBinding = ImageButtonBinding.bind(view)

    fun bindCompose(view: View): ComposeBinding = ComposeBinding.bind(view)

    fun bindText(view: View): TextBinding = TextBinding.bind(view)

    fun bindEventRow(view: View): EventRowBinding = EventRowBinding.bind(view)

    fun bindTitle(view: View): TitleBinding = TitleBinding.bind(view)

    fun bindEventItem(view: View): EventItemBinding = EventItemBinding.bind(view)

    /**
     * Passing false gives the new root layout params from binding.root without adding it to the
     * container. The same holds for each inflate method below.
     */
    fun inflateImageButton(): ImageButtonBinding = ImageButtonBinding.inflate(layoutInflater, binding.root, false)

    fun inflateCompose(): ComposeBinding = ComposeBinding.inflate(layoutInflater, binding.root, false)

    fun inflateText(): TextBinding = TextBinding.inflate(layoutInflater, binding.root, false)

    fun inflateEventRow(): EventRowBinding = EventRowBinding.inflate(layoutInflater, binding.root, false)

    fun inflateTitle(): TitleBinding = TitleBinding.inflate(layoutInflater, binding.root, false)

    fun inflateEventItem(): EventItemBinding = EventItemBinding.inflate(layoutInflater, binding.root, false)
}
