/*
 * HiltFragment.inject casts its component to this type and passes itself to injectFragment.
 */
package app.hilt;

public interface FragmentInjector {
    void injectFragment(EventStatisticsTabFragment component);
}
