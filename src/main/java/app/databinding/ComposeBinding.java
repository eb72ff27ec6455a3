/*
 * Inflates or binds a layout whose root is itself a ComposeView, and exposes that one view as both
 * root and composeView. inflate builds the view, optionally attaches it, then hands it to bind,
 * which only casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.resources3.RawIds;

public final class ComposeBinding implements ViewBinding {

    public final ComposeView root;
    public final ComposeView composeView;

    public ComposeBinding(
            ComposeView root,
            ComposeView composeView
    ) {
        this.root = root;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public ComposeView getRoot() {
        return root;
    }

    @NonNull
    public static ComposeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup attachToParent,
            boolean attachToRoot
    ) {
        // Passing false makes inflate return the new view instead of the parent, so bind gets the
        // right view; attaching is done by hand below.
        View view = inflater.inflate(RawIds.raw_b, attachToParent, false);

        // When attachToRoot is true, attachToParent must be non-null.
        if (attachToRoot) {
            attachToParent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ComposeBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        ComposeView root = (ComposeView) view;
        ComposeView composeView = (ComposeView) view;

        return new ComposeBinding(root, composeView);
    }

}
