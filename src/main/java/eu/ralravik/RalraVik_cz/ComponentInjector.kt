package eu.ralravik.RalraVik_cz

/**
 * Hands a task to the activity queue: it runs on the activity in front once one is there to take
 * it (navigation and dialogs started from code that holds no activity).
 */
interface ComponentInjector {
    fun inject(task: BaseRalraVikActivity.PendingTasks.PendingTask)
}
