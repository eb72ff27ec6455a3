package app.injection2;

/**
 * Injector of {@link MyFsTabsFragment}.
 */
public interface ListFragmentInjector {

    /**
     * Injects the provided {@link MyFsTabsFragment} object.
     *
     * @param instance target fragment instance
     */
    void injectList(MyFsTabsFragment instance);
}
