/*
 * Builds a list row for a select-style setting. It reports its given id and the SELECT_ITEM view
 * type, and leaves view creation to CachingViewFactory, handing it the model. The row reports
 * itself as not clickable, so taps reach only the model's listener on the row view. onItemSelected
 * changes the shared model, and the new label shows once getView is called again.
 */
package app.selection.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.api.CachingViewFactory
import app.settings2.SettingsListItems
import eu.ralravik.RalraVik_cz.view.list.ListRows

class SelectItemListItem(
    private val itemId: Long,
    private val convertViewManager: CachingViewFactory,
    private val model: Model
) : ListRows.ItemFactory {

    fun onItemSelected(selectedItemLabel: String) {
        model.selectedItemLabel = selectedItemLabel
    }

    override fun isClickable(): Boolean {
        return false
    }

    override fun getView(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup
    ): View {
        return convertViewManager.create(parent.context, parent, view, model)
    }

    override fun getItemId(): Long {
        return itemId
    }

    override fun getViewType(): Int {
        return SettingsListItems.ItemType.SELECT_ITEM.index
    }

    data class Model @JvmOverloads constructor(
        val label: String,
        var selectedItemLabel: String?,
        val onClickListener: View.OnClickListener?,
        val showArrow: Boolean = false,
    )
}
