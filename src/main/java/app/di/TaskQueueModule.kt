/*
 * Provides the ComponentInjector used for pending tasks. Each injected task is passed to the
 * static BaseRalraVikActivity.PendingTasks queue.
 */
package app.di

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.RalraVik_cz.ComponentInjector

class TaskQueueModule() {

    fun createTaskQueue(): ComponentInjector {
        return TaskQueueImpl()
    }

    class TaskQueueImpl() : ComponentInjector {

        /**
         * All TaskQueueImpl instances feed that one static queue, so separate instances do not
         * keep tasks apart.
         */
        override fun inject(task: BaseRalraVikActivity.PendingTasks.PendingTask) {
            BaseRalraVikActivity.PendingTasks.enqueue(task)
        }
    }

}
