/*
 * Inflates or binds a layout that is a single AppCompatImageButton, exposing it as both root and
 * button. inflate passes the new view to bind, which only null-checks and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import app.resources3.RawIds;

public final class ImageButtonBinding implements ViewBinding {

    public final AppCompatImageButton root;
    public final AppCompatImageButton button;

    public ImageButtonBinding(
            AppCompatImageButton root,
            AppCompatImageButton button
    ) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    @Override
    public AppCompatImageButton getRoot() {
        return root;
    }

    @NonNull
    public static ImageButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup attachToParent,
            boolean attachToRoot
    ) {
        // With attach false, inflate returns the button itself; the optional addView below needs a
        // non-null parent.
        View view = inflater.inflate(RawIds.raw_a, attachToParent, false);

        if (attachToRoot) {
            attachToParent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ImageButtonBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException; no child lookup is made.
        AppCompatImageButton root = (AppCompatImageButton) view;
        AppCompatImageButton button  = (AppCompatImageButton) view;

        return new ImageButtonBinding(root, button);
    }

}
