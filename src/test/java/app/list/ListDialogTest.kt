/*
 * Shows a ListDialog from ListDialogFactory in a Robolectric activity, clicks rows and checks what
 * the StateListener hears. A flat pick reports the position, sub-position -1, title, request code
 * 5 and From, then dismisses when closeAfterChoose is true. In a grouped list a leaf group and a
 * child both report, and the dialog stays open when closeAfterChoose is false.
 */
package app.list

import android.os.Looper
import android.widget.ExpandableListView
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import app.resources3.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tree.DialogItem
import tree.PositionHolder
import tree.TreeNode

@RunWith(RobolectricTestRunner::class)
class ListDialogTest {

    /**
     * Writes each selection as one string, so a test checks every call and its order in one
     * comparison. dismissedWith stays null until onDismissed runs.
     */
    private class Recorder : ListDialog.StateListener {
        val chosen = mutableListOf<String>()
        var dismissedWith: Int? = null
        override fun onItemSelected(selection: PositionHolder, item: DialogItem, requestCode: Int, from: ListDialog.From) {
            chosen += "${selection.position}/${selection.subPosition} ${item.title} $requestCode $from"
        }

        override fun onDismissed(requestCode: Int) {
            dismissedWith = requestCode
        }
    }

    private fun show(items: List<DialogItem>, closeAfterChoose: Boolean, recorder: Recorder): ListDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Request code 5 and From.LEAGUE are the values every report and the dismissal must echo
        // back.
        val dialog = ListDialogFactory().buildFragment(
            PositionHolder(0, -1), 0, "Title", items, 5, closeAfterChoose, false, recorder, ListDialog.From.LEAGUE
        )
        dialog.show(activity.supportFragmentManager, "list")
        // Committing the transaction at once and then idling the main looper runs the posted work.
        // After that, requireView and the list view are ready for the test to use.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun flatChoiceReportsPositionRequestCodeAndFromThenCloses() {
        val recorder = Recorder()
        val dialog = show(listOf(TreeNode("a", emptyList(), null), TreeNode("b", emptyList(), null)), true, recorder)
        // With only leaf items, dialogListView holds a plain ListView.
        val list = dialog.requireView().findViewById<ListView>(ViewIds.dialogListView)
        // A null view is enough here; position 1 is item b.
        list.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1/-1 b 5 LEAGUE"), recorder.chosen)
        // Dismissal reports the same request code, because closeAfterChoose was true.
        assertEquals(5, recorder.dismissedWith)
    }

    @Test
    fun groupedChildChoiceReportsGroupAndChildAndStaysOpen() {
        val recorder = Recorder()
        val group = TreeNode("g", listOf(TreeNode("c0", emptyList(), null), TreeNode("c1", emptyList(), null)), null)
        val dialog = show(listOf(TreeNode("a", emptyList(), null), group), false, recorder)
        // With a group among the items, the same id holds an ExpandableListView instead.
        val list = dialog.requireView().findViewById<ExpandableListView>(ViewIds.dialogListView)
        // The group without children is a choice of its own.
        list.performItemClick(null, 0, 0)
        // The children get flat positions only while their group is expanded.
        list.expandGroup(1)
        // Flat positions: 0 = "a", 1 = group "g", 2 = "c0", 3 = "c1".
        list.performItemClick(null, 3, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0/-1 a 5 LEAGUE", "1/1 c1 5 LEAGUE"), recorder.chosen)
        // Null means onDismissed never ran, because closeAfterChoose was false.
        assertNull(recorder.dismissedWith)
    }
}
