/*
 * Binds a ConstraintLayout news item holding a label and a value text, failing with a
 * NullPointerException that names whichever of the two is missing.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NewsItemBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView label;

    /**
     * The same view as root: bind casts rootView once and passes it to both parameters.
     */
    public final ConstraintLayout content;

    public final AppCompatTextView value;

    public NewsItemBinding(final ConstraintLayout root, final AppCompatTextView label,
            final ConstraintLayout content, final AppCompatTextView value) {
        this.root = root;
        this.label = label;
        this.content = content;
        this.value = value;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static NewsItemBinding bind(View rootView) {
        int id;
        id = ViewIds.newsItemLabel;
        AppCompatTextView label = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(label != null) {
            // The cast happens between the two lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException only after label is found and before value is
            // searched.
            ConstraintLayout content = (ConstraintLayout)rootView;
            id = ViewIds.newsItemValue;
            AppCompatTextView value = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(value != null) {
                return new NewsItemBinding(content, label, content, value);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
