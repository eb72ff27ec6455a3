/*
 * Contract for injecting dependencies into a ranking list fragment.
 */
package app.ranking.navigation;

import eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListFragment;

public interface RankingListInjectable {
    void inject(RankingListFragment fragment);
}
