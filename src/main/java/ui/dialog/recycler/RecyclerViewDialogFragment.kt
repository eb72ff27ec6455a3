/*
 * Shows a full-screen, frameless dialog listing an array with one row selected, and relays row
 * taps, confirmations and cancellation to a RecyclerViewDialogStateListener. Settings come from
 * the arguments Bundle in onCreate, and the listener comes either from a direct assignment before
 * attach or from the target fragment in onAttach. onCreateView builds the list through
 * SingleChoiceAdapter, and onStart sizes the window and scrolls to the selection. Every pause
 * dismisses the dialog and, if a listener is still set, reports a result. The listener is nulled
 * after each final callback so that the pause caused by dismissal does not report again.
 */
package ui.dialog.recycler

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DimenIds
import app.resources3.DrawableIds
import app.resources3.RawIds
import app.resources3.StyleIds
import app.resources3.ViewIds

class RecyclerViewDialogFragment : DialogFragment() {

    // Service
    var listener: RecyclerViewDialogStateListener? = null

    // View
    private var recyclerView: RecyclerView? = null

    // Dialog configuration
    private  var requestCode: Int? = null
    private var closeAfterChoose = true

    private var useIt: String? = null

    // Dialog Values
    private var selection = 0
    private var selectionOffset = 7
    private var headerTitle: String? = null
    private var headerColor: Int? = null
    private var mainData: Array<Any>? = null

    /**
     * This is a getter, so every read builds a new adapter. It reads mainData with !!, so it must
     * only run after onCreate has loaded the arguments. The wrapper reads the fragment's listener
     * at call time, so clearing that field later also silences the adapter.
     */
    private val createAdapter: SingleChoiceAdapter
        get() = SingleChoiceAdapter(
            mainData!!,
            object : RecyclerViewDialogStateListener {
                override fun onItemSelected(selectedItem: Any) {
                    listener?.onItemSelected(selectedItem)
                }

                override fun onItemConfirmed(position: Int, selectedItem: Any) {
                    listener?.onItemConfirmed(position, selectedItem)
                    // Cleared before dismiss so that the onPause triggered by dismissal finds no
                    // listener and sends neither onCancel nor a second confirmation.
                    listener = null
                    dismiss()
                }

                // Dismisses without notifying directly; if closeAfterChoose is true, the following
                // onPause reports onCancel to the listener, which is still set.
                override fun onCancel() {
                    dismiss()
                }

            },
            selection,
            useIt
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A listener assigned before attach, as the factory does, takes precedence over the target
        // fragment.
        if (listener != null) return

        // With no preset listener and no target fragment, listener stays null and every callback
        // is skipped through the safe calls.
        if (targetFragment != null) {
            listener = try {
                targetFragment as RecyclerViewDialogStateListener
            } catch (e: ClassCastException) {
                throw ClassCastException("$targetFragment must implement ListViewDialogStateListener")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selection = requireArguments().getInt("selection")
        selectionOffset = requireArguments().getInt("selection_offset")
        headerTitle = requireArguments().getString("header_title")
        headerColor = requireArguments().getInt("header_color")
        mainData = requireArguments().getSerializable("main_data") as Array<Any>
        // Both keys fall back to defaults when absent: -1 for the request code, and true for
        // closing after choose, which makes onPause report onCancel.
        requestCode = requireArguments().getInt("request_code", -1)
        closeAfterChoose = requireArguments().getBoolean("close_after_choose", true)
        useIt = requireArguments().getString("use_it")

        // Called in onCreate, before the dialog is created, so the frameless style and theme apply
        // to it.
        setStyle(STYLE_NO_FRAME, StyleIds.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false; the DialogFragment places the returned view in its
        // dialog.
        val v = inflater.inflate(RawIds.dialogList, container, false)

        recyclerView = v.findViewById(ViewIds.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView?.adapter = createAdapter

        // Draws the listDivider drawable between rows, and the !! throws if that drawable cannot
        // be loaded.
        val decorator = DividerItemDecoration(requireActivity(), LinearLayout.VERTICAL)
        decorator.setDrawable(
          ResourcesCompat.getDrawable(
              resources,
              DrawableIds.listDivider,
              null
            )!!
        )
        recyclerView?.addItemDecoration(decorator)

        val popupHeader: TextView = v.findViewById(ViewIds.popupHeader)
        popupHeader.text = headerTitle
        v.findViewById<Button>(ViewIds.cancelButton).setOnClickListener { v1: View? ->
            listener?.onCancel()
            // Cleared so that the onPause caused by dismiss does not send a second onCancel.
            listener = null
            dismiss()
        }

        return v
    }

    override fun onDetach() {
        super.onDetach()
        // A later onAttach then looks the listener up again from the target fragment.
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // With closeAfterChoose false, the item at selection is reported as confirmed instead of
        // sending a cancel.
        if (closeAfterChoose) listener?.onCancel() else listener?.onItemConfirmed(selection, mainData!![selection])
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then window setup and
        // scrolling are skipped.
        val dialog = dialog ?: return
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        val params = window?.attributes
        // MATCH_PARENT on both sides makes the dialog window fill the screen.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = params
        dialog.window?.setWindowAnimations(StyleIds.dialogAnimation)

        // Posted so it runs after the list has been laid out; before that, measuredHeight would
        // still be 0 and the offset would be wrong.
        recyclerView?.post { scrollToSelection(this) }
    }

    /**
     * onItemSelected fires on every row tap, and onItemConfirmed fires when the selected row's
     * button is tapped or on a pause with closeAfterChoose false. onCancel comes from the cancel
     * button or from a pause otherwise.
     */
    interface RecyclerViewDialogStateListener {
        fun onItemSelected(selectedItem: Any)
        fun onItemConfirmed(position: Int, selectedItem: Any)
        fun onCancel()
    }

    companion object {
        // Scroll to the currently selected item
        private fun scrollToSelection(fragment: RecyclerViewDialogFragment) {
            val layoutHeight = fragment.recyclerView!!.measuredHeight
            val itemHeight = fragment.recyclerView!!.resources.getDimension(DimenIds.itemHeight)
            // Offset that centres the item: a 1000 px list with 100 px items gives 1000/2 - 100/2
            // = 450, so the selected row's top sits 450 px down. layoutHeight / 2 is integer
            // division, so a 1001 px list also gives 500.
            val heightOffset = layoutHeight / 2 - itemHeight / 2
            (fragment.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(fragment.selection, heightOffset.toInt())
        }
    }
}
