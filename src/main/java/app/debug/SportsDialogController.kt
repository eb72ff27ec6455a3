/*
 * Loads the visible sports from AppSingleton into a StateFlow and shows them in a list dialog.
 * register() hooks the load callback, which replaces the list and sets the selection to the entity
 * for the stored default sport. refresh() asks the resolver to restart loading. The dialog is
 * built from a snapshot of the state, and picking an item writes that sport back as the selection.
 */
package app.debug

import androidx.fragment.app.FragmentManager
import app.fragment.FragmentDialogHelper
import app.feature.ResourceIds2
import app.list.ListDialogFactory
import app.participant.AppSingleton
import app.settings.sort.Settings2
import app.list.ListDialog
import kotlinx.coroutines.flow.MutableStateFlow
import tree.DialogItem
import tree.PositionHolder
import tree.InitialSelection
import tree.TreeNode
import translation.StringResolver

internal class SportsDialogController(
    private val dialogManager: FragmentDialogHelper,
    private val supportFragmentManager: FragmentManager,
) {
    data class SportsList(val sports: List<Sport>, val selected: Sport) {

        data class Sport(
            val id: Int,
            val name: String,
        )
    }

    // Loaded sports and the current selection; the dialog callback updates the selection
    val state = MutableStateFlow(
        SportsList(
            listOf(),
            SportsList.Sport(0, "Sport")
        )
    )

    private val listener = object : AppSingleton.Callback() {
        // Casts to AppSingleton, so any other payload throws ClassCastException.
        override fun onLoadFinished(data: Any?) = onLoaded(data as AppSingleton)

        override fun onLoaded(data: AppSingleton) {
            state.value = SportsList(
                data.sortedVisible.map { SportsList.Sport(it.id, it.title) },
                data.getEntity(Settings2.instance.getInt(Settings2.SettingKey.DEFAULT_SPORT))
                    .let { SportsList.Sport(it.id, it.title) }
            )
        }

        override fun onNetworkError(wasRefresh: Boolean) = Unit
        override fun onRefresh() = Unit
        override fun onRestart() = Unit
    }

    fun register() {
        AppSingleton.register(listener)
    }

    fun refresh() {
        // Does nothing when no resolver is available.
        AppSingleton.getResolver()?.restart()
    }

    fun showSportsDialog() {
        val model = state.value
        val listDialogFactory = ListDialogFactory()
        // If the selected sport is not in the list, indexOf gives -1; for example, before any load
        // the list is empty.
        val selectedIndex = InitialSelection(model.sports.indexOf(model.selected))
        val f = listDialogFactory.createWithStateListener(
            selectedIndex,
            0,
            StringResolver.getInstance().getTranslation(ResourceIds2.sportSelectionTitle),
            model.sports.map { TreeNode(it.name, listOf(), Any()) },
            true,
            false,
            object : ListDialog.StateListener {
                override fun onItemSelected(
                    selectionIndex: PositionHolder,
                    selectedItem: DialogItem,
                    groupId: Int,
                    from: ListDialog.From,
                ) {
                    // Indexes the snapshot taken when the dialog opened, not the current list, so
                    // the position matches the items shown.
                    state.value = state.value.copy(selected = model.sports[selectionIndex.index])
                }

                override fun onDismissed(requestCode: Int) = Unit
            }
        )

        dialogManager.showDialog(supportFragmentManager, f, "list_view_dialog_tag")
    }
}
