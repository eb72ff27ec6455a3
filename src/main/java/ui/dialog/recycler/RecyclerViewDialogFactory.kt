/*
 * Builds a RecyclerViewDialogFragment whose settings travel in its arguments Bundle under the keys
 * that the fragment's onCreate reads back. The listener is assigned straight on the instance
 * instead of being stored in the Bundle.
 */
package ui.dialog.recycler

import android.os.Bundle

internal class RecyclerViewDialogFactory {
    fun create(
        selection: Int,
        selectionOffset: Int,
        headerTitle: String,
        headerColor: Int,
        useIt: String? = null,
        mainData: Array<Any?>,
        listener: RecyclerViewDialogFragment.RecyclerViewDialogStateListener? = null
    ): RecyclerViewDialogFragment {

        val fragment = RecyclerViewDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("selection", selection)
                putInt("selection_offset", selectionOffset)
                putString("header_title", headerTitle)
                putInt("header_color", headerColor)
                putString("use_it", useIt)
                // putSerializable stores the whole array, so its elements must be serializable
                // whenever the Bundle is saved.
                putSerializable("main_data", mainData)
            }
        }

        // When no listener is passed, the fragment's onAttach falls back to its target fragment.
        if (listener != null) fragment.listener = listener
        return fragment
    }
}
