/*
 * Binds a LinearLayout that holds one AppCompatTextView. bind finds the text view among the root's
 * children and throws a NullPointerException naming its ID when it is absent; otherwise it returns
 * both references.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView textView;

    public SingleTextBinding2(LinearLayout root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /**
     * The text view must be a descendant of the root, not the root itself. The root must be a
     * LinearLayout, or the cast below throws ClassCastException.
     */
    public static SingleTextBinding2 bind(View root) {
        int id;
        id = ViewIds.singleTextText;
        AppCompatTextView textView = ViewBindings.findChildViewById(root, id);
        if (textView == null) {
            throw noFoundException(root, id);
        }

        return new SingleTextBinding2((LinearLayout) root, textView);
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException noFoundException(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
