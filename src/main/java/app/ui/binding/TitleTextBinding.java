/*
 * Binds a layout whose root is a single AppCompatTextView. There are no child lookups, and label,
 * caption and getRoot all return that same view.
 */
package app.ui.binding;

import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleTextBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatTextView label;

    public final AppCompatTextView caption;

    public TitleTextBinding(final AppCompatTextView label, final AppCompatTextView caption) {
        this.label = label;
        this.caption = caption;
    }

    @Override
    public AppCompatTextView getRoot() {
        return label;
    }

    public static TitleTextBinding bind(View rootView) {
        // The only check here is for null input; a root that is not an AppCompatTextView fails at
        // the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView caption = (AppCompatTextView)rootView;
        return new TitleTextBinding(caption, caption);
    }

    /**
     * Inflates titleText without attaching it, adds it to parent only when asked, then wraps the
     * root text view.
     */
    public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.titleText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
