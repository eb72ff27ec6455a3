package app.injection2;

/**
 * Injector of {@link MyFsNewsFragment}.
 */
public interface TabFragmentInjector {

    /**
     * Injects the provided {@link MyFsNewsFragment} object.
     *
     * @param instance target fragment instance
     */
    void inject(MyFsNewsFragment instance);
}
