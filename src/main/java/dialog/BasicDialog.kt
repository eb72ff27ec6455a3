package dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.resources3.RawIds
import app.resources3.StyleIds
import dialog.FullscreenDialog.FullscreenDialogBuilder

/**
 * Dialog for displaying dialog box with text and buttons.
 *
 * @param activityContext Context instance used for dialog creating.
 *
 * @param title Title to be displayed on top of dialog. Can be null.
 *
 * @param message Main message of dialog.
 *
 * @param positiveText Text for positive button. Passing null or empty string means you do not want dialog to display this button.
 *
 * @param negativeText Text for negative button. Passing null or empty string means you do not want dialog to display this button.
 *
 * @param neutralText Text for neutral button. Passing null or empty string means you do not want dialog to display this button.
 *
 * @param listener Listener for clicked event. You can distinguish which button was clicked using `which` argument of listener.
 *
 * @param extraViews List of additional view to be displayed below main content.
 *
 * @param compact Define if you want this dialog to displayed in compact form.
 *
 * @param imageResId Image rendered in the dialog content.
 */
class BasicDialog @JvmOverloads constructor(
    activityContext: Context,
    val title: String? = null,
    val message: CharSequence?,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val neutralText: String? = null,
    val listener: DialogInterface.OnClickListener? = null,
    val extraViews: List<View>? = null,
    val compact: Boolean = true,
    @DrawableRes val imageResId: Int = 0,
) : FullscreenDialogBuilder(activityContext, StyleIds.basicDialog) {
    /**
     * Assigned in create(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layout: ConstraintLayout
    private val inflater = LayoutInflater.from(context)

    override fun create(): AlertDialog {
        // Buttons are bound to this instance so listener callbacks receive the dialog that is
        // shown.
        val dialog = super.create()
        val view = inflater.inflate(
            if (compact) {
                RawIds.basicDialogCompact
            } else {
                RawIds.basicDialog
            },
            null,
        )

        val holder = DialogViewHolder(view).also {
            layout = it.container
            // 0 means no image, so the image stub is left uninflated.
            imageResId.takeIf { it != 0 }?.let { imageResId ->
                it.imageView?.setImageResource(imageResId)
            }
        }
        bindText(message, holder.messageView)
        bindText(title, holder.titleView)
        bindButton(holder.positiveButton, positiveText, DialogInterface.BUTTON_POSITIVE, dialog)
        bindButton(holder.negativeButton, negativeText, DialogInterface.BUTTON_NEGATIVE, dialog)
        bindButton(holder.neutralButton, neutralText, DialogInterface.BUTTON_NEUTRAL, dialog)

        // Cloning captures the constraints of the inflated children; the extra views added below
        // receive their constraints when applyTo runs.
        with(ConstraintSet()) {
            clone(holder.container)
            // Every extra view needs its own id because ConstraintSet keys constraints by id.
            extraViews?.forEachIndexed { index, currentView ->
                constrainHeight(currentView.id, ConstraintSet.WRAP_CONTENT)

                connect(
                    currentView.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                )
                connect(
                    currentView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                )

                // The view is added before applyTo, because applyTo only affects children already
                // in the container.
                layout.addView(currentView)

                // Chain current view between previous view (or title) and next view (or positive button)
                val topView: View =
                    if (index == 0) {
                        // The first extra view hangs below titleView, even when titleView is GONE.
                        holder.titleView
                    } else {
                        extraViews[index - 1]
                    }

                val bottomView: View =
                    if (index == extraViews.size - 1) {
                        // The last extra view sits above positiveButton. A single view is chained
                        // between titleView and positiveButton.
                        holder.positiveButton
                    } else {
                        extraViews[index + 1]
                    }

                addToVerticalChain(
                    currentView.id,
                    topView.id,
                    bottomView.id,
                )
            }

            applyTo(holder.container)
            dialog.setView(holder.root)
            dialog.setCanceledOnTouchOutside(true)
        }
        return dialog
    }

    /**
     * create() sets layout, so it must run first.
     */
    internal fun createAndLayout(): Pair<AlertDialog, ConstraintLayout> {
        val dialog = create()
        return dialog to layout
    }

    fun bindButton(button: Button?, text: String?, which: Int, dialog: AlertDialog) {
        // Null or empty text hides the button. Whitespace-only text still shows it, unlike
        // bindText, which hides blank text.
        if (text.isNullOrEmpty()) {
            button?.visibility = View.GONE
        } else {
            button?.text = text
            // A click only calls the listener. With no listener, the click does nothing and the
            // dialog stays open.
            button?.setOnClickListener { listener?.onClick(dialog, which) }
        }
    }

    fun bindText(sequence: CharSequence?, view: TextView) {
        if (sequence.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            // Made visible explicitly so a view that was hidden before shows again.
            view.visibility = View.VISIBLE
            view.text = sequence
        }
    }
}
