package app.injection2;

import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment;

/**
 * MyFs injector class.
 */
public interface MyFsTabInjector {

    /**
     * Injects the provided {@link MyFSTabFragment} object.
     *
     * @param instance target fragment instance
     */
    void inject(MyFSTabFragment instance);
}
