package playerstatistics;

/**
 * Implemented by the fragment component; Factory casts the component to it on first attach.
 */
public interface FragmentInjector {
    void inject(PlayerStatisticsTabFragment fragment);
}
