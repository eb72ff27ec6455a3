/*
 * Binds a layout whose root is itself a RecyclerView and inflates it from
 * ResourceIdsA.recyclerLayout. There are no children to look up, so bind gives listView and
 * contentView the same RecyclerView.
 */
package app.ui.binding;

import app.feature.ResourceIdsA;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView contentView;

    public RecyclerBinding(
        @NonNull final RecyclerView listView,
        @NonNull final RecyclerView contentView
    ) {
        this.listView = listView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return listView;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull final View rootView) {
        // This explicit check makes a null root throw NullPointerException with the message
        // rootView instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here.
        final RecyclerView recyclerView = (RecyclerView) rootView;
        return new RecyclerBinding(recyclerView, recyclerView);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflateWithParent(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToParent set to true requires a non-null parent, because addView is called on it.
        final View view = inflater.inflate(ResourceIdsA.recyclerLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
