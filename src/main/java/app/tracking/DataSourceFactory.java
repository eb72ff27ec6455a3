package app.tracking;

/**
 * Creates the data source a presenter reads its tracked ids from.
 */
public interface DataSourceFactory {
    DataSource create();
}
