/*
 * Creates a new DefaultPeriodicUpdater on each call.
 */
package app.periodic.update;

public class DefaultUpdaterFactory implements UpdaterFactory {
    @Override
    public DefaultPeriodicUpdater create() {
        return new DefaultPeriodicUpdater();
    }
}
