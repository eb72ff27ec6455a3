/*
 * Inflates or binds a layout that is a single AppCompatTextView, exposed as both root and
 * textView. inflate hands the created view to bind, which rejects null and casts without any child
 * lookup.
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

public final class TextBinding implements ViewBinding {

    public final AppCompatTextView root;
    public final AppCompatTextView textView;

    public TextBinding(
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
    public static TextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup attachToParent,
            boolean attachToRoot
    ) {
        // Inflating with attach false returns the text view itself. Attaching is done below only
        // when attachToRoot is true, and then the parent must be non-null.
        View view = inflater.inflate(RawIds.raw_c, attachToParent, false);

        if (attachToRoot) {
            attachToParent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static TextBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        AppCompatTextView root = (AppCompatTextView) view;
        AppCompatTextView textView = (AppCompatTextView) view;

        return new TextBinding(root, textView);
    }

}
