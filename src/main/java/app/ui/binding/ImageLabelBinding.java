/*
 * Wraps a ConstraintLayout row made of a title text and an image. An instance comes either from
 * bind on an existing view or from inflate, which inflates the layout and then binds it. bind
 * requires both children and throws with the first missing id; the root cast fails if the view is
 * not a ConstraintLayout.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLabelBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView title;

    public final ImageView icon;

    public ImageLabelBinding(final ConstraintLayout root, final AppCompatTextView title,
            final ImageView icon) {
        this.root = root;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageLabelBinding bind(View rootView) {
        int id;
        id = ViewIds.imageLabelTitle;
        AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(title != null) {
            id = ViewIds.imageLabelIcon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(icon != null) {
                return new ImageLabelBinding((ConstraintLayout)rootView, title, icon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToParent false so parent only supplies layout params, then adds the view
     * itself when asked. parent must be non-null when attachToParent is true, because addView is
     * called on it.
     */
    public static ImageLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.imageLabel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
