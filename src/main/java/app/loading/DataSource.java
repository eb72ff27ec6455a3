package app.loading;

/**
 * A null result makes CompositeUpdater start a load.
 */
public interface DataSource {

    /**
     * @return loaded data, or null when nothing is loaded yet
     */
    Object getData();
}
