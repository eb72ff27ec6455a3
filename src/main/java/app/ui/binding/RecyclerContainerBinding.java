/*
 * Creates or wraps a single-list page: inflate builds the recyclerContainer layout and calls bind,
 * which requires one RecyclerView child and a FrameLayout root.
 */
package app.ui.binding;

import app.feature.ResourceIdsA;
import app.feature.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a page that is one list under a FrameLayout root (the favourites tab's matches and news
 * pages).
 */
public final class RecyclerContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(@NonNull final FrameLayout root, @NonNull final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerContainerBinding bind(@NonNull final View view) {
        // Only one child is required, so the id stays fixed and a missing list is always reported
        // under recyclerView.
        final int id = ViewIds.recyclerView;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root cast fails with ClassCastException when the view is not a FrameLayout.
            return new RecyclerContainerBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RecyclerContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        final View view = inflater.inflate(ResourceIdsA.recyclerContainer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
