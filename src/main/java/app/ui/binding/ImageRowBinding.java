/*
 * Creates and wires one scorer row: inflate builds image_row and passes its root to bind, which
 * fetches eight required children through find into final fields. With a private constructor,
 * bindings come only from these two methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Binds one top scorer row: its index, flag icon, name, team logo and name, and three extra
 * values.
 */
public final class ImageRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView indexText;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView extraText1;
    public final TextView extraText2;
    public final TextView extraText3;
    public final ImageView iconImage;
    public final ImageLoaderView imageLoader;

    private ImageRowBinding(LinearLayout root, TextView indexText, TextView nameText, TextView subtitleText,
                            TextView extraText1, TextView extraText2, TextView extraText3,
                            ImageView iconImage, ImageLoaderView imageLoader) {
        this.root = root;
        this.indexText = indexText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.iconImage = iconImage;
        this.imageLoader = imageLoader;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root layout params that fit it, while attaching waits for
        // the check below. A true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.image_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View root) {
        // Lookups run in argument order, index first and image loader last, so the first missing
        // child in that order is the one named.
        return new ImageRowBinding(
                (LinearLayout) root,
                find(root, R.id.imageRowIndex),
                find(root, R.id.imageRowName),
                find(root, R.id.imageRowSubtitle),
                find(root, R.id.imageRowExtra1),
                find(root, R.id.imageRowExtra2),
                find(root, R.id.imageRowExtra3),
                find(root, R.id.imageRowIcon),
                find(root, R.id.imageRowImage));
    }

    /**
     * The generic return lets each call site take the type of the constructor parameter it fills,
     * such as ImageView for imageRowIcon. A view of a different class fails there with
     * ClassCastException.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
