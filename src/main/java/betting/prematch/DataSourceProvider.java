/*
 * Exposes one accessor that returns an app.datastream.DataSource to whoever holds the provider.
 */
package betting.prematch;

public interface DataSourceProvider {
    app.datastream.DataSource getDataSource();
}
