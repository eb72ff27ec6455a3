/*
 * Binds a ConstraintLayout odds row to its title and value texts, throwing a NullPointerException
 * with the missing id if either lookup fails.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OddsRowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView title;

    public final AppCompatTextView value;

    public OddsRowBinding(final ConstraintLayout root, final AppCompatTextView title,
            final AppCompatTextView value) {
        this.root = root;
        this.title = title;
        this.value = value;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Searches title first, then value. The root cast happens only once both exist, so a wrong
     * root type surfaces as ClassCastException after the lookups.
     */
    public static OddsRowBinding bind(View rootView) {
        int id;
        id = ViewIds.oddsTitle;
        AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(title != null) {
            id = ViewIds.oddsValue;
            AppCompatTextView value = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(value != null) {
                return new OddsRowBinding((ConstraintLayout)rootView, title, value);
            }
        }
        // id is oddsTitle or oddsValue here, whichever lookup returned null, and getResourceName
        // turns it into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
