/*
 * Shows a dialog whose RecyclerView lists a draw-match header, a divider and then one row per
 * event. Each call inflates a new binding and creates a new dialog and adapter. The dialog is
 * created first because the adapter's dismiss callback captures it.
 */
package app.oblato

import adapter.AdapterItem
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogBuilderFactory
import app.event.EventInfo
import app.resources3.StringIds
import translation.StringResolver
import app.ui.binding.RecyclerBinding

class DrawMatchDialog @JvmOverloads constructor(
    val context: Context,
    val inflater: LayoutInflater,
    val adapterFactory: EventAdapterFactory,
    val translate: StringResolver = StringResolver.getInstance()
) {

    /**
     * Only serves as the item object for the divider row.
     */
    private val lock = Any()

    fun showDrawMatchDialog(
        drawMatchHeaderModel: DrawMatchHeaderDelegate.DrawMatchHeaderModel,
        selectedEventId: String?,
        eventIds: List<EventInfo>,
        sportId: Int
    ) {
        val binding = RecyclerBinding.inflate(inflater)
        val dialog = DialogBuilderFactory.create(context)
            .setView(binding.root)
            .setNegativeButton(translate.getTranslation(StringIds.close)) { di, i ->
                ignoreDialogClick(di, i)
            }.create()
        val eventAdapter = adapterFactory.createAdapter(selectedEventId, sportId) { dialog.dismiss() }
            .apply {
                // Events are mapped first, then the header goes in at index 0 and the divider at
                // index 1. For two events this gives [header, divider, e1, e2]. Types 1 to 3 must
                // match the ones registered by EventAdapterFactory.
                submitList(buildList {
                    eventIds.mapTo(this) { AdapterItem(3, it) }
                    add(0, AdapterItem(2, drawMatchHeaderModel))
                    add(1, AdapterItem(1, lock))
                })
            }

        binding.listView.apply {
            layoutManager = LinearLayoutManager(this@DrawMatchDialog.context)
            adapter = eventAdapter
        }
        dialog.show()
    }

    companion object {
        /**
         * Takes the button listener's arguments and ignores both.
         */
        fun ignoreDialogClick(di: DialogInterface, i: Int) {
            // nothing to do
        }
    }
}
