/*
 * Binds a RelativeLayout season row holding a label and a value text. container and root both
 * refer to the cast root view, and bind throws with the missing id if either text is absent.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class SeasonRowBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;

    public final AppCompatTextView label;

    public final RelativeLayout container;

    public final AppCompatTextView value;

    public SeasonRowBinding(final RelativeLayout root, final AppCompatTextView label,
            final RelativeLayout container, final AppCompatTextView value) {
        this.root = root;
        this.label = label;
        this.container = container;
        this.value = value;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SeasonRowBinding bind(View rootView) {
        int id;
        id = ViewIds.seasonLabel;
        AppCompatTextView label = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(label != null) {
            // Cast after label is found and before value is searched, so a root that has a label
            // but is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout container = (RelativeLayout)rootView;
            id = ViewIds.seasonValue;
            AppCompatTextView value = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(value != null) {
                return new SeasonRowBinding(container, label, container, value);
            }
        }
        // id holds seasonLabel or seasonValue, whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
