/*
 * Creates ListDialog fragments whose whole configuration is stored in the arguments Bundle rather
 * than in fields. Every public entry point passes through buildFragment, which receives -1 as the
 * request code and a null state listener when the caller gives none.
 */
package app.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import tree.DialogItem
import tree.PositionHolder

class ListDialogFactory : ListItemFactory {
    fun buildFragment(
        selection: PositionHolder,
        offset: Int,
        headerTitle: String,
        mainData: List<DialogItem>,
        requestCode:Int,
        closeAfterChoose: Boolean = true,
        isFullscreen: Boolean = true,
        stateListener: ListDialog.StateListener? = null,
        from: ListDialog.From = ListDialog.From.OTHER,
    ): ListDialog {
        return ListDialog.newInstance().apply {
            arguments = Bundle().apply {
                putSerializable("selection", selection)
                putInt("selection_offset", offset)
                putString("header_title", headerTitle)
                // The list is copied into an ArrayList because putSerializable needs a
                // Serializable and the given List may not be one. The items themselves must also
                // be serializable.
                putSerializable("list_view_main_data", ArrayList(mainData))
                putInt("request_code", requestCode)
                putBoolean("close_after_choose", closeAfterChoose)
                putBoolean("is_fullscreen", isFullscreen)
                putSerializable("from", from)
            }
            // The listener is set on the instance and is not put in the bundle, so it is not among
            // the arguments.
            stateListener?.let { setStateListener(it) }
        }
    }

    override fun createItem(
        selection: PositionHolder,
        offset: Int,
        headerTitle: String,
        mainData: List<DialogItem>,
        closeAfterChoose: Boolean,
        isFullscreen: Boolean,
        from: ListDialog.From,
    ): ListDialog {
        // This passes the same -1 request code that createWithStateListener uses when no code is
        // given.
        return buildFragment(selection, offset, headerTitle, mainData, -1, closeAfterChoose, isFullscreen, null, from)
    }

    fun createWithRequestCode(selection: PositionHolder, offset: Int, headerTitle: String, mainData: List<DialogItem>, closeAfterChoose: Boolean, isFullscreen: Boolean, requestCode: Int): ListDialog {
        return buildFragment(selection, offset, headerTitle, mainData, requestCode, closeAfterChoose, isFullscreen)
    }

    fun createWithStateListener(selection: PositionHolder, offset: Int, headerTitle: String, mainData: List<DialogItem>, closeAfterChoose: Boolean, isFullscreen: Boolean, stateListener: ListDialog.StateListener ): ListDialog {
        return buildFragment(selection, offset, headerTitle, mainData, -1, closeAfterChoose, isFullscreen, stateListener)
    }

    fun createForTarget(selection: PositionHolder, offset: Int, headerTitle: String, mainData: List<DialogItem>, closeAfterChoose: Boolean, isFullscreen: Boolean, targetFragment: Fragment, requestCode: Int): ListDialog {
        // The request code is stored under request_code in the arguments, while setTargetFragment
        // itself receives 0.
        return createWithRequestCode(selection, offset, headerTitle, mainData, closeAfterChoose, isFullscreen, requestCode).apply {
            setTargetFragment(targetFragment, 0)
        }
    }

}
