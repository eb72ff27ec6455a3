/*
 * Routes list taps: a row that resolves to a ShowMoreItem calls the callback, and any other row
 * goes to EventIdNavigationHandler for navigation.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.view.View;
import android.widget.AdapterView;

import app.eventlist3.ShowMoreItem;
import app.share.EventIdNavigationHandler;
import app.share.TabRowItem;

import app.navigation6.Navigator;

public class ListItemClickHandler implements AdapterView.OnItemClickListener {


    public final ClickCallback callback;
    public final EventIdNavigationHandler ancestorHelper = new EventIdNavigationHandler();
    public final Navigator router;

    public ListItemClickHandler(Navigator router, ClickCallback callback) {
        this.callback = callback;
        this.router = router;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the adapter's items are TabRowItem, as ListAdapterFactory builds them. This
        // includes the two spacer rows, which also go down the navigation branch.
        final TabRowItem rowItem = (TabRowItem) parent.getAdapter().getItem(position);
        // In the fragment, this callback loads the next page of the active section.
        if(rowItem.resolveItem() instanceof ShowMoreItem){
            callback.onCallback();
        }
        else {
            ancestorHelper.navigateToEvent(router, rowItem.resolveItem());
        }
    }

    public interface ClickCallback{
        void onCallback();
    }
}
