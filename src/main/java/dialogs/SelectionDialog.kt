package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

/**
 * A titled list of text rows to pick from. The listener hears of the tapped row (its position, then
 * the row itself) and of the dialog being cancelled; it is not kept across recreation.
 */
class SelectionDialog : DialogFragment() {

    interface Listener {
        fun onItemSelected(selectedItem: Any)

        fun onItemHighlighted(position: Int, selectedItem: Any)

        fun onCancel()
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val items = args.getStringArray(ARG_ITEMS).orEmpty()
        val title = SpannableString(args.getString(ARG_TITLE).orEmpty())
        val titleColor = args.getInt(ARG_TITLE_COLOR)
        // A colour of 0 leaves the title in the theme's colour.
        if (titleColor != 0) {
            title.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), titleColor)),
                0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        val builder = AlertDialog.Builder(requireContext(), args.getInt(ARG_THEME))
            .setTitle(title)
            .setIcon(args.getInt(ARG_ICON))
            .setItems(items) { _, which ->
                listener?.onItemHighlighted(which, items[which])
                listener?.onItemSelected(items[which])
            }
        args.getString(ARG_NEGATIVE)?.let { text ->
            builder.setNegativeButton(text) { dialog, _ -> dialog.cancel() }
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    companion object {
        internal const val ARG_ICON = "icon"
        internal const val ARG_THEME = "theme"
        internal const val ARG_TITLE = "title"
        internal const val ARG_TITLE_COLOR = "title_color"
        internal const val ARG_NEGATIVE = "negative"
        internal const val ARG_ITEMS = "items"
    }
}
