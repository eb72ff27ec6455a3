/*
 * Binds a ConstraintLayout holding an image, a text and an included header. The included header is
 * itself bound through ImageTitleBinding, so its children are resolved by that class's bind. The
 * outer lookups stop at the first missing id and throw with its name.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextIncludeBinding implements ViewBinding {

    /**
     * headerBinding is created from the view found under headerInclude, not from the root.
     */
    public final ImageTitleBinding headerBinding;

    public final ImageView iconView;

    public final TextView titleView;

    public final ConstraintLayout root;

    public ImageTextIncludeBinding(ConstraintLayout root, ImageView iconView, TextView titleView, ImageTitleBinding imageTitleBinding) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.headerBinding = imageTitleBinding;
    }

    public static ImageTextIncludeBinding bind(View view) {
        int i = ViewIds.nameIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.nameText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The include is found as a plain View and only then handed to
                // ImageTitleBinding.bind. That call runs its own child lookups before this
                // constructor runs.
                i = ViewIds.headerInclude;
                View headerView = ViewBindings.findChildViewById(view, i);
                if (headerView != null) {
                    return new ImageTextIncludeBinding((ConstraintLayout) view, imageView, textView, ImageTitleBinding.bind(headerView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
