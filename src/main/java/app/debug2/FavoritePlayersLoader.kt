/*
 * Collects the ids of the stored favorite players, asks the controller to summarize their push
 * subscriptions, and shows the result in a selection dialog. The summary's first value goes into
 * the title and its second value becomes the dialog items. Picking an item whose text holds a
 * remove phrase starts a removal job on a background coroutine.
 */
package app.debug2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import dialogs.SelectionDialog
import dialogs.SelectionDialogBuilder
import app.resources3.ColorIds
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shows the push subscriptions of the favorite players in a debug dialog.
internal class FavoritePlayersLoader(
    private val controller: FavoritesPushController,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    /**
     * A failed fetch gives an empty list through getOrNull().orEmpty(), so the summary still runs
     * with an empty id set; toSet() drops duplicate ids.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.myPlayersStorage.fetchAllPlayers().getOrNull().orEmpty().map { player ->
            player.id
        }.toSet().let {
            controller.summarizeForType(it, NotificationEntityType.PLAYER)
        }.let {
            SelectionDialogBuilder().createDialog(
                0,
                0,
                "Fav Pns PlayerId SportId ${it.first}",
                ColorIds.dialogAccent,
                null,
                it.second.toTypedArray(),
                PnsSelectionListener(controller)
            )
        }.let {
            // The cast throws ClassCastException unless the activity is a FragmentActivity.
            it.show((activity as FragmentActivity).supportFragmentManager, "MyPlayers")
        }
    }

    private class PnsSelectionListener(private val controller : FavoritesPushController) : SelectionDialog.Listener {
        /**
         * Highlighting an item and cancelling the dialog do nothing.
         */
        override fun onItemHighlighted(i: Int, selectedItem: Any) {
        }

        override fun onItemSelected(selectedItem: Any) {
            // Items are matched by a substring of their text, so the PNS phrase is checked first
            // and wins if both phrases appear.
            if (selectedItem.toString().contains("Remove above from PNS")) {
                // The new scope is not tied to the dialog or the activity, so the job keeps
                // running after either closes.
                CoroutineScope(Dispatchers.Default).launch(
                    block = RemovePlayersFromPnsJob(selectedItem, controller)
                )
            } else if (selectedItem.toString().contains("Remove above from Fav")) {
                CoroutineScope(Dispatchers.Default).launch(
                    block = RemovePlayersFromFavJob(selectedItem, controller)
                )
            }
        }

        override fun onCancel() {
        }

    }

}
