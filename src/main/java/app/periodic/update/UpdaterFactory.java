/*
 * Creates the updater a view holder gets on its first bind.
 */
package app.periodic.update;

public interface UpdaterFactory {
    PeriodicUpdater create();
}
