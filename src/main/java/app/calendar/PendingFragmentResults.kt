/*
 * Holds dialog requests, each flagged as success or failure, in arrival order until an activity
 * can show them. dispatchAll drains the queue and routes true to showOrQueueSuccess and false to
 * showOrQueueFailure.
 */
package app.calendar

import dialog3.DialogManager
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import java.util.LinkedList
import java.util.Queue

class PendingFragmentResults {

    private val pending: Queue<Pair<Boolean, DialogManager.DialogRequest>> =
        LinkedList<Pair<Boolean, DialogManager.DialogRequest>>()

    fun enqueue(pair: Pair<Boolean, DialogManager.DialogRequest>) {
        pending.add(pair)
    }

    /**
     * Handles requests first in, first out; the queue is empty when this returns.
     */
    fun dispatchAll(lsFragmentActivity: BaseRalraVikActivity) {
        while (pending.peek() != null) {
            val pair = pending.poll()!!
            if (pair.first)
                lsFragmentActivity.showOrQueueSuccess(pair.second)
            else
                lsFragmentActivity.showOrQueueFailure(pair.second)
        }
    }

}
