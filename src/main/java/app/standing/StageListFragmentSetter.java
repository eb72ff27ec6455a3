/*
 * Static setters that write dependencies straight into StageListFragment fields. The
 * AnalyticsLogger goes to tracker, the TableClickListener to adapterFactory and the Tracker to
 * sectionProvider.
 */
package app.standing;

import app.analytics2.AnalyticsLogger;
import app.tracking2.Tracker;
import eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment;

public abstract class StageListFragmentSetter {

	public static void injectPresenter(StageListFragment fragment, AnalyticsLogger presenter) {
		fragment.tracker = presenter;
	}
	
	public static void injectViewFactory(StageListFragment fragment, TableClickListener viewFactory) {
		fragment.adapterFactory = viewFactory;
	}

    public static void injectTracker(StageListFragment fragment, Tracker tracker) {
        fragment.sectionProvider = tracker;
    }
}
