/*
 * Declares injection of dependencies into a StageListFragment instance.
 */
package app.standing;

import eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment;

public interface StageListFragmentInjector {

    void inject(StageListFragment fragment);

}
