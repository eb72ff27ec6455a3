/*
 * Collapses an event row's view to zero height by changing its existing layout params and
 * assigning them back, which makes the view lay out again. It then returns that view.
 */
package app.participant.view;

import app.feature.EventListAdapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewCollapser {
    public static View collapseView(EventListAdapter.EventRowHolder headerView) {
        View view = headerView.getView2();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = 0;
        view.setLayoutParams(params);
        return view;
    }
}
