package dialogs

import android.os.Bundle

/**
 * Builds a SelectionDialog; an icon or theme of 0 means none (the default theme), a null negative
 * text means no cancel button.
 */
class SelectionDialogBuilder {

    fun createDialog(
        iconRes: Int,
        themeRes: Int,
        title: String,
        titleColor: Int,
        negativeText: String?,
        items: Array<String>,
        listener: SelectionDialog.Listener? = null,
    ): SelectionDialog = SelectionDialog().apply {
        arguments = Bundle().apply {
            putInt(SelectionDialog.ARG_ICON, iconRes)
            putInt(SelectionDialog.ARG_THEME, themeRes)
            putString(SelectionDialog.ARG_TITLE, title)
            putInt(SelectionDialog.ARG_TITLE_COLOR, titleColor)
            putString(SelectionDialog.ARG_NEGATIVE, negativeText)
            putStringArray(SelectionDialog.ARG_ITEMS, items)
        }
        this.listener = listener
    }
}
