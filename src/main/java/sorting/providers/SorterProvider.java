package sorting.providers;

/**
 * Shared provider handed to the rows that sort types build.
 */
public interface SorterProvider {
}
