/*
 * Gives typed access to a LinearLayout row with a plain child view and a text view, both required.
 * bind looks them up in that order and throws naming the first id it cannot find.
 */
package app.ui.binding;

import app.feature.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class LinearRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final View rowView;
    public final AppCompatTextView rowText;
    public LinearRowBinding(LinearLayout root, View rowView, AppCompatTextView rowText) {
        super();
        this.root = root;
        this.rowView = rowView;
        this.rowText = rowText;
    }

    public static LinearRowBinding bind(View view) {
        int id = ViewIds.rowView;
        View rowView = ViewBindings.findChildViewById(view, id);
        if(rowView != null) {
            id = ViewIds.rowText;
            // A child with this id that is not an AppCompatTextView throws ClassCastException
            // here; only a missing child reaches the null check.
            AppCompatTextView rowText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if(rowText != null) {
                // The bound view must be a LinearLayout, or this cast throws ClassCastException.
                return new LinearRowBinding(((LinearLayout)view), rowView, rowText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override  // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }
}
