/*
 * Binds a LinearLayout row that holds an image-loading view and two text views. bind finds the
 * three children, throws a NullPointerException naming the first missing one, and returns a holder
 * whose root and contentLayout both reference the cast root.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class ImageTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageLoaderView imageView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    /**
     * This field gets no lookup of its own; bind fills it with the root itself.
     */
    public final LinearLayout contentLayout;

    public ImageTextBinding(LinearLayout root, ImageLoaderView imageView, TextView firstTextView, TextView secondTextView, LinearLayout contentLayout) {
        this.root = root;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.contentLayout = contentLayout;
    }

    /**
     * Lookups run image, first text, second text. If the root is some other ViewGroup, these
     * lookups can still succeed, and it only fails with ClassCastException when the holder is
     * built.
     */
    public static ImageTextBinding bind(View root) {
        int id;
        id = ViewIds.imageTextImage;
        ImageLoaderView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.imageTextFirstText;
        TextView firstTextView = ViewBindings.findChildViewById(root, id);
        if (firstTextView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.imageTextSecondText;
        TextView secondTextView = ViewBindings.findChildViewById(root, id);
        if (secondTextView == null) {
            throw noFoundException(root, id);
        }


        // The root layout doubles as the content layout.
        return new ImageTextBinding((LinearLayout) root, imageView, firstTextView, secondTextView, (LinearLayout) root);
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException noFoundException(View root, int id) {
        // The message uses the resource name, so an ID without a resource raises
        // Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
