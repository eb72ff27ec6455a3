package app.injection2;

import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTeamsFragment;

/**
 * MyFs injector class.
 */
public interface MyFsTeamsInjector {

    /**
     * Injects the provided {@link MyFSTeamsFragment} object.
     *
     * @param instance target fragment instance
     */
    void inject(MyFSTeamsFragment instance);
}
