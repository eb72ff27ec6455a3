/*
 * Gives access to a ModelProvider, which in turn supplies a DataSource.
 */
package app.search2;

public interface SourceProvider {
    ModelProvider getModelProvider();
}
