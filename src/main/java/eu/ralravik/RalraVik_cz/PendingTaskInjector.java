/*
 * Contract for a component that fills a PendingTasks.PendingTask's fields.
 */
package eu.ralravik.RalraVik_cz;

public interface PendingTaskInjector {
  void inject(BaseRalraVikActivity.PendingTasks.PendingTask obj);
}
