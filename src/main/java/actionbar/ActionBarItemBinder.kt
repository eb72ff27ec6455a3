/*
 * Turns action bar items into views and keeps them current. createView inflates a layout for each
 * item kind through the binding provider and fills it. It then sets the view id, stores the item's
 * index as the tag and attaches click listeners. bindItem later rebinds an existing view to a new
 * item of the same kind, using the provider's bind methods instead of inflating. Audio buttons use
 * a compose view driven by the compose filler, except when the device maker matches Huawei or
 * Honor; there they become an ordinary image button. So a view must reach bindItem with the layout
 * createView made for that kind.
 */
package actionbar

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.databinding.ComposeBinding
import app.databinding.EventItemBinding
import app.databinding.EventRowBinding
import app.databinding.ImageButtonBinding
import app.databinding.TextBinding
import app.databinding.TitleBinding
import app.resources.Drawables

/**
 * Click and long-click callbacks receive the item's index and the item; retrieveViewId maps an
 * item id to a numeric view id.
 */
class ActionBarItemBinder(
    private val bindingProvider: ActionBarViewBinding,
    private val onClickListener: (Int, ActionBarItem) -> Unit,
    private val onLongClickListener: (Int, ActionBarItem) -> Unit,
    private val clickHandler: ActionBarAudioButtonComposeFiller,
    private val retrieveViewId: (Int) -> Number
) {

    /**
     * The index becomes the view tag, so later rebinding and the listeners report the same
     * position.
     */
    fun createView(index: Int, actionBarItem: ActionBarItem): View {
        return when (actionBarItem) {
            is ActionBarItem.Button -> {
                bindingProvider.inflateImageButton().also { binding ->
                    bindButtonItem(binding, actionBarItem)
                }.root
            }

            is ActionBarItem.AudioButton -> {
                if (isNotHuaweiOrHonor()) {
                    bindingProvider.inflateCompose().also { binding ->
                        bindComposeItem(binding, actionBarItem)
                    }.root
                } else {
                    // Fallback path: the audio item is turned into a plain Button so it shares the
                    // image-button layout and binding.
                    bindingProvider.inflateImageButton().also { binding ->
                        bindButtonItem(binding, actionBarItem.toButtonItem())
                    }.root
                }

            }

            is ActionBarItem.MainSection -> {
                bindingProvider.inflateText().also { binding ->
                    bindTextItem(binding, actionBarItem)
                }.root
            }

            is ActionBarItem.MainSectionWithIcon -> {
                bindingProvider.inflateEventRow().also { binding ->
                    bindTitleItem(binding, actionBarItem)
                }.root
            }

            is ActionBarItem.SubSection -> {
                bindingProvider.inflateTitle().also { binding ->
                    bindSubItem(binding, actionBarItem)
                }.root
            }

            is ActionBarItem.SubSectionWithIcon -> {
                bindingProvider.inflateEventItem().also { binding ->
                    bindExtendedTitleItem(binding, actionBarItem)
                }.root
            }
        }.apply {
            // retrieveViewId returns a Number, which is narrowed with toInt for the View id.
            id = retrieveViewId(actionBarItem.getId()).toInt()
            // bindItem reads this tag back as an Int for MainSectionWithIcon rows, so it must stay
            // an Int.
            tag = index
            bindListeners(this, index, actionBarItem)
        }
    }

    /**
     * When selected, the button shows the selected icon, otherwise the default audio drawable; the
     * position is always RIGHT.
     */
    private fun ActionBarItem.AudioButton.toButtonItem(): ActionBarItem.Button {
        return ActionBarItem.Button(
            icon = if (isSelected()) getSelectedIcon() else Drawables.defaultAudioIcon().resId,
            id = getId(),
            selectedIcon = getSelectedIcon(),
            position = ActionBarItemPosition.RIGHT,
            visible = isVisible()
        )
    }

    private fun bindButtonItem(binding: ImageButtonBinding, item: ActionBarItem.Button) {
        setViewVisible(binding.root, item.isVisible())
        // resolveTintColor yields a drawable resource, the selected or the normal icon, and it is
        // passed here as the image. No tint argument is given, so no color filter is applied.
        bindImage(binding.button, item.resolveTintColor())
    }

    private fun bindComposeItem(binding: ComposeBinding, item: ActionBarItem.AudioButton) {
        with(binding.composeView) {
            setViewVisible(this, item.isVisible())
            // The filler wires the compose content and its clicks to this item; bindItem later
            // only updates its selection.
            clickHandler.attachTo(this, item)
        }
    }

    private fun bindTextItem(binding: TextBinding, item: ActionBarItem.MainSection) {
        setViewVisible(binding.root, item.isVisible())
        bindText(binding.textView, item.getTitle())
    }

    private fun bindTitleItem(binding: EventRowBinding, item: ActionBarItem.MainSectionWithIcon) {
        setViewVisible(binding.root, item.isVisible())
        with(binding) {
            // The right icon shows only for clickable rows.
            setViewVisible(rightIcon, item.isClickable())
            bindImage(leftIcon, item.getIcon())
            bindText(title, item.getTitle())
        }
    }

    private fun bindSubItem(
        binding: TitleBinding,
        item: ActionBarItem.SubSection
    ) {
        setViewVisible(binding.root, item.isVisible())
        bindText(binding.textView, item.getTitle())
    }

    private fun bindExtendedTitleItem(
        binding: EventItemBinding,
        item: ActionBarItem.SubSectionWithIcon
    ) {
        setViewVisible(binding.root, item.isVisible())
        with(binding) {
            setViewVisible(rightIcon, item.isClickable())
            bindImage(leftIcon, item.getIcon())
            bindText(title, item.getTitle())
        }
    }

    // The compose-based audio button is not used on Huawei and Honor devices.
    private fun isNotHuaweiOrHonor(): Boolean =
        Build.MANUFACTURER?.contains("huawei", true)?.let {
            // A null manufacturer yields false, which selects the image-button path. Example: for
            // "HUAWEI", contains is true, so !it is false and the && short-circuits to false. A
            // maker string containing neither word gives true.
            !it && Build.MANUFACTURER?.contains("honor", true)?.not() ?: false
        } ?: false

    private fun bindImage(
        imageView: ImageView,
        @DrawableRes iconRes: Int,
        @ColorInt tintColor: Int? = null
    ) {
        imageView.setImageResource(iconRes)
        // A null tint leaves any existing color filter on the view unchanged.
        tintColor?.let { imageView.setColorFilter(it) }
    }

    private fun bindText(textView: TextView, title: String) {
        with(textView) {
            text = title
        }
    }

    private fun bindListeners(view: View, tag: Int, item: ActionBarItem) {
        // setOnClickListener also makes the view clickable, so only the non-clickable branch sets
        // the flag explicitly.
        if (item.isClickable()) {
            view.setOnClickListener { onClickListener(tag, item) }
            view.setOnLongClickListener {
                onLongClickListener(tag, item)
                // Returning true consumes the long press, so the normal click does not also fire.
                return@setOnLongClickListener true
            }
        } else {
            view.isClickable = false
        }
    }

    private fun setViewVisible(view: View, isVisible: Boolean) {
        // GONE removes the view from layout rather than leaving empty space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Rebinds a view produced by createView to a new item. Each branch binds the layout of the
     * item's kind, so a view of another kind would go through the wrong binding. The id and tag
     * stay as set at creation.
     */
    fun bindItem(view: View, actionBarItem: ActionBarItem) {
        when (actionBarItem) {
            is ActionBarItem.Button -> {
                bindButtonItem(bindingProvider.bindImageButton(view), actionBarItem)
            }

            is ActionBarItem.AudioButton -> {
                if (isNotHuaweiOrHonor()) {
                    val binding = bindingProvider.bindCompose(view)
                    with(binding.composeView) {
                        setViewVisible(this, actionBarItem.isVisible())
                        // Only the selection is pushed here; the click wiring made by attachTo at
                        // creation remains.
                        clickHandler.setSelectedItem(actionBarItem)
                    }
                } else {
                    bindButtonItem(bindingProvider.bindImageButton(view), actionBarItem.toButtonItem())
                }

            }

            is ActionBarItem.MainSection -> {
                bindTextItem(bindingProvider.bindText(view), actionBarItem)
            }

            is ActionBarItem.MainSectionWithIcon -> {
                bindTitleItem(bindingProvider.bindEventRow(view), actionBarItem)
                // Only this kind reattaches listeners, so its callbacks get the new item. Other
                // kinds keep the listeners set in createView, which hold the item given then.
                bindListeners(view, view.tag as Int, actionBarItem)
            }

            is ActionBarItem.SubSection -> {
                bindSubItem(bindingProvider.bindTitle(view), actionBarItem)
            }

            is ActionBarItem.SubSectionWithIcon -> {
                bindExtendedTitleItem(bindingProvider.bindEventItem(view), actionBarItem)
            }
        }
    }

    /**
     * Builds binders that share one binding provider and id mapper; each create call gets its own
     * compose filler wired to the same click callback.
     */
    class ActionBarItemBinderFactory(
        private val bindingProvider: ActionBarViewBinding,
        private val retrieveViewId: (Int) -> Number

    ) {
        fun create(
            onClickListener: (Int, ActionBarItem) -> Unit,
            onLongClickListener: (Int, ActionBarItem) -> Unit
        ) = ActionBarItemBinder(
            bindingProvider,
            onClickListener,
            onLongClickListener,
            ActionBarAudioButtonComposeFiller(onClickListener),
            retrieveViewId
        )
    }
}
