/*
 * Gives typed access to a ConstraintLayout row that holds an image button and two text views. bind
 * looks up the three children by id, in order, and builds the binding only when all of them are
 * present; getRoot returns the root that was passed in.
 */
package app.ui.binding;

import app.feature.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageButtonRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton imageButton;
    public final TextView primaryText;
    public final TextView secondaryText;
    public ImageButtonRowBinding(ConstraintLayout root, AppCompatImageButton imageButton, TextView primaryText, TextView secondaryText) {
        super();
        this.root = root;
        this.imageButton = imageButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static ImageButtonRowBinding bind(View view) {
        // id always holds the latest lookup, so when a lookup returns null the exception names
        // that child. For example, if the button is found but primaryText is absent, the message
        // carries the primaryText resource name.
        int id = ViewIds.imageButton;
        AppCompatImageButton imageButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, id);
        if(imageButton != null) {
            id = ViewIds.primaryText;
            TextView primaryText = (TextView)ViewBindings.findChildViewById(view, id);
            if(primaryText != null) {
                id = ViewIds.secondaryText;
                TextView secondaryText = (TextView)ViewBindings.findChildViewById(view, id);
                if(secondaryText != null) {
                    // The bound view itself must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new ImageButtonRowBinding(((ConstraintLayout)view), imageButton, primaryText, secondaryText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override  // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
