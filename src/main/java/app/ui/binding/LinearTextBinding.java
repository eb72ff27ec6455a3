/*
 * Binds a LinearLayout root holding one text view found under titleText. bind throws with that
 * id's resource name if the text is absent, and casts the root to LinearLayout.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatTextView textView;

    public LinearTextBinding(LinearLayout root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static LinearTextBinding bind(View view) {
        int i = ViewIds.titleText;
        // A non-LinearLayout root fails at the cast below, after this lookup succeeds.
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new LinearTextBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
