package app.list

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.resources3.RawIds
import app.resources3.StyleIds
import app.resources3.ViewIds
import tree.DialogItem
import tree.PositionHolder

/**
 * Dialog showing a list of [DialogItem]s (flat, or grouped when an item has sub-items). The chosen
 * entry goes to the [StateListener] with its position, the request code and the [From] the
 * dialog was opened for. ListDialogFactory puts all settings in the arguments.
 */
class ListDialog : DialogFragment() {

    var listener: StateListener? = null

    private var selection = PositionHolder(-1, -1)
    private var selectionOffset = 0
    private var headerTitle: String? = null
    private var mainData: List<DialogItem> = emptyList()
    private var requestCode = -1
    private var closeAfterChoose = true
    private var isFullscreen = true
    private var from = From.OTHER

    fun setStateListener(stateListener: StateListener) {
        listener = stateListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set on the instance wins; otherwise a target fragment that listens takes it.
        if (listener == null) {
            listener = targetFragment as? StateListener
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        selection = args.getSerializable("selection") as PositionHolder? ?: PositionHolder(-1, -1)
        selectionOffset = args.getInt("selection_offset")
        headerTitle = args.getString("header_title")
        mainData = args.getSerializable("list_view_main_data") as List<DialogItem>? ?: emptyList()
        requestCode = args.getInt("request_code", -1)
        closeAfterChoose = args.getBoolean("close_after_choose", true)
        isFullscreen = args.getBoolean("is_fullscreen", true)
        from = args.getSerializable("from") as From? ?: From.OTHER
        setStyle(STYLE_NO_FRAME, StyleIds.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Items with sub-items are shown as groups that open to their children.
        val grouped = mainData.any { it.childItems().isNotEmpty() }
        val host: ListHost = if (grouped) ExpandableListViewWrapper() else ListViewWrapper()
        val v = inflater.inflate(if (grouped) RawIds.dialogExpandableList else RawIds.listDialog, container, false)
        host.listView = v.findViewById(ViewIds.dialogListView)
        val filler = DialogItemFiller(inflater)
        if (grouped) {
            host.setListener(ExpandableDialogAdapter(inflater, mainData, selection, filler))
            val list = host.listView as ExpandableListView
            list.setOnChildClickListener { _, _, group, child, _ ->
                choose(PositionHolder(group, child), mainData[group].childItems()[child])
                true
            }
            list.setOnGroupClickListener { _, _, group, _ ->
                // A group without children is a choice itself; others open and close.
                if (mainData[group].childItems().isEmpty()) {
                    choose(PositionHolder(group, -1), mainData[group])
                    true
                } else {
                    false
                }
            }
        } else {
            host.setListener(
                DialogArrayAdapter(requireContext(), RawIds.dialogListItem, mainData.toTypedArray<Any>(), selection, filler)
            )
            host.listView.setOnItemClickListener { _, _, position, _ ->
                choose(PositionHolder(position, -1), mainData[position])
            }
        }
        if (selection.position in mainData.indices) {
            host.setAdapter(selection)
        }
        v.findViewById<TextView>(ViewIds.popupHeader).text = headerTitle
        v.findViewById<Button>(ViewIds.cancelButton).setOnClickListener { dismiss() }
        return v
    }

    private fun choose(position: PositionHolder, item: DialogItem) {
        selection = position
        listener?.onItemSelected(position, item, requestCode, from)
        if (closeAfterChoose) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        if (isFullscreen) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.window?.setWindowAnimations(StyleIds.dialogAnimation)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed(requestCode)
    }

    override fun onDetach() {
        super.onDetach()
        // The host is not kept after detach; it sets itself again on the next attach.
        listener = null
    }

    /** Receives the chosen entry and the dialog's closing. */
    interface StateListener {
        fun onItemSelected(selection: PositionHolder, item: DialogItem, requestCode: Int, from: From)

        fun onDismissed(requestCode: Int)
    }

    /** The list the dialog was opened for; reported back with the choice. */
    enum class From {
        OTHER,
        LEAGUE,
        ALL_MATCHES,
    }

    companion object {
        @JvmStatic
        fun newInstance(): ListDialog = ListDialog()
    }
}
