package app.injection2;

/**
 * Fragment injector class.
 */
public interface FragmentInjector {

    /**
     * Injects the provided {@link MyFsMatchesFragment} object.
     *
     * @param instance target fragment instance
     */
    void inject(MyFsMatchesFragment instance);
}
