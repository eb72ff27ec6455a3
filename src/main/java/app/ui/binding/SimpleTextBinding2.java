/*
 * Binds a LinearLayout root holding a single text view found under labelText. bind throws with
 * that id's resource name when the text is missing.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleTextBinding2 implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatTextView textView;

    public SimpleTextBinding2(LinearLayout root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static SimpleTextBinding2 bind(View view) {
        int i = ViewIds.labelText;
        // Unlike LinearTextBinding, the text is looked up under labelText rather than titleText.
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new SimpleTextBinding2((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
