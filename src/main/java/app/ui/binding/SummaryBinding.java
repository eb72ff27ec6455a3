/*
 * Binds a LinearLayout summary holding two TextViews. root and body are the same cast root view,
 * and bind throws with the missing id if either text is absent.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SummaryBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final LinearLayout body;

    public final TextView first;

    public final TextView second;

    public SummaryBinding(final LinearLayout root, final LinearLayout body, final TextView first,
            final TextView second) {
        this.root = root;
        this.body = body;
        this.first = first;
        this.second = second;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SummaryBinding bind(View rootView) {
        int id;
        // Cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before either text is searched.
        LinearLayout body = (LinearLayout)rootView;
        id = ViewIds.summaryFirst;
        TextView first = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(first != null) {
            id = ViewIds.summarySecond;
            TextView second = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(second != null) {
                return new SummaryBinding(body, body, first, second);
            }
        }
        // id is summaryFirst or summarySecond, whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
