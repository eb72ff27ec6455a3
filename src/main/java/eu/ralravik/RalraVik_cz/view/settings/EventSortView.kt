/*
 * Settings row for the event sort order. It shows the current SortOption's title. On tap it opens
 * a list dialog whose items mirror SortOption.entries, with the current option preselected by
 * ordinal. SortSelectionListener applies the choice and writes it back through the companion
 * accessors, which give that separate class access to these private members.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ScoreRowBinding
import app.feature.ResourceIds
import app.fragment.FragmentDialogHelper
import app.list.ListDialogFactory
import app.rows.SortOption
import views.BaseSettingsView
import tree.DialogItem
import tree.InitialSelection
import tree.TreeNode
import translation.StringResolver
import java.util.ArrayList
import java.util.Collections

class EventSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseSettingsView(context, attrs, defStyleAttr) {

    /**
     * The context must be a SettingsActivity, or construction fails at this cast.
     */
    private val dialogLauncher: FragmentDialogHelper = (context as SettingsActivity).imageLoaderFactory
    private val binding = ScoreRowBinding.bind(this)
    /**
     * Read once at construction; later changes come only through setSelectedSort.
     */
    private var selectedSort: SortOption = SortOption.getCurrent()

    /**
     * Rebuilt on every read, with one item per SortOption in declaration order, so an item's index
     * equals that option's ordinal.
     */
    private val sortByTimes: List<DialogItem>
        get() = ArrayList<DialogItem>().apply {
            for (sortOption in SortOption.entries) {
                add(TreeNode(sortOption.title,  Collections.emptyList(), Any()))
            }
        }

    init {
        binding.primaryText.text = StringResolver.getInstance().getTranslation(ResourceIds.eventSortLabel)
        var _context = context
        setOnClickListener {
            dialogLauncher.showDialog(
                (_context as AppCompatActivity).supportFragmentManager,
                ListDialogFactory().createWithStateListener(
                    InitialSelection(selectedSort.ordinal),
                    0,
                    StringResolver.getInstance().getTranslation(ResourceIds.eventSortLabel),
                    sortByTimes, true,
                    false, SortSelectionListener(this)
                ),
                "list_view_dialog_tag"
            )
        }
        // Runs after selectedSort is set, because property initialisers declared above run before
        // this init block.
        updateSortLabel()

    }

    fun updateSortLabel() {
        binding.secondaryText.text = selectedSort.title
    }

    companion object {
        internal fun getBinding(view: EventSortView): ScoreRowBinding {
            return view.binding
        }

        internal fun getSelectedSort(view: EventSortView): SortOption {
            return view.selectedSort
        }

        internal fun setSelectedSort(view: EventSortView, d: SortOption) {
            view.selectedSort = d
        }
    }

}
