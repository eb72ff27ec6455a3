/*
 * Inflates or binds a layout that is one AppCompatTextView, exposed as both root and textView. It
 * matches TextBinding except for the layout resource it inflates. bind checks for null and casts,
 * with no child lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.resources3.RawIds;

public final class TitleBinding implements ViewBinding {

    public final AppCompatTextView root;
    public final AppCompatTextView textView;

    public TitleBinding(
            AppCompatTextView root,
            AppCompatTextView textView
    ) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static TitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup attachToParent,
            boolean attachToRoot
    ) {
        // Inflating with attach false returns the view itself; when attachToRoot is true, the
        // parent must be non-null for the addView below.
        View view = inflater.inflate(RawIds.raw_e, attachToParent, false);

        if (attachToRoot) {
            attachToParent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static TitleBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        AppCompatTextView root = (AppCompatTextView) view;
        AppCompatTextView textView = (AppCompatTextView) view;

        return new TitleBinding(root, textView);
    }

}
