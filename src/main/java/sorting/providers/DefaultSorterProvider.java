package sorting.providers;

/**
 * The one provider the sort types share.
 */
public class DefaultSorterProvider implements SorterProvider {
}
