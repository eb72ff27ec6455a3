/*
 * Binds a layout whose root is itself a single AppCompatTextView, so no child lookups happen.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairBinding implements ViewBinding {
    public final AppCompatTextView root;
    public final AppCompatTextView textView;
    public TextPairBinding(AppCompatTextView root, AppCompatTextView textView) {
        super();
        this.root = root;
        this.textView = textView;
    }

    public static TextPairBinding bind(View view) {
        // A null view fails at once with the message rootView.
        if(view == null) {
            throw new NullPointerException("rootView");
        }
        // root and textView are the same view; a view of any other type fails this cast with
        // ClassCastException.
        return new TextPairBinding(((AppCompatTextView)view), ((AppCompatTextView)view));
    }

    @Override  // viewbinding.ViewBinding
    public AppCompatTextView getRoot() {
        return this.root;
    }
}
