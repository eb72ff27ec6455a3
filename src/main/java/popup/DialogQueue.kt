package popup

import dialog3.DialogManager
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import java.util.LinkedList
import java.util.Queue

/**
 * Dialog requests made while an activity is not resumed. Each entry pairs the request with true for
 * a show and false for a hide; flush applies them in the order they were made.
 */
class DialogQueue {

    private val pending: Queue<Pair<Boolean, DialogManager.DialogRequest>> = LinkedList()

    fun enqueue(entry: Pair<Boolean, DialogManager.DialogRequest>) {
        pending.add(entry)
    }

    /**
     * Empties the queue into the activity's dialog manager.
     */
    fun flush(activity: BaseRalraVikActivity) {
        while (true) {
            val (show, request) = pending.poll() ?: return
            if (show) {
                activity.dialogManager.show(request)
            } else {
                activity.dialogManager.hide(request)
            }
        }
    }
}
