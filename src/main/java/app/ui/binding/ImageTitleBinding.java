/*
 * Binds a ConstraintLayout holding an image loader view and three text views. bind checks them in
 * the order logoImage, firstText, secondText, thirdText. It throws with the resource name of the
 * first one missing, and returns a binding with all four set otherwise. ImageTextIncludeBinding
 * uses this class for the header it includes.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTitleBinding implements ViewBinding {

    public final TextView firstText;

    public final ImageLoaderView imageView;

    public final TextView secondText;

    public final TextView thirdText;

    public final ConstraintLayout root;

    public ImageTitleBinding(ConstraintLayout root, ImageLoaderView imageView, TextView firstText, TextView secondText, TextView thirdText) {
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * i always carries the id of the lookup under way. For example, with the image and firstText
     * found but secondText absent, the message names ViewIds.secondText.
     */
    public static ImageTitleBinding bind(View view) {
        int i = ViewIds.logoImage;
        ImageLoaderView imageView = (ImageLoaderView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.firstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, i);
            if (firstText != null) {
                i = ViewIds.secondText;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, i);
                if (secondText != null) {
                    i = ViewIds.thirdText;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (thirdText != null) {
                        // The root must be a ConstraintLayout; any other root type fails at this
                        // cast with ClassCastException rather than the missing-view message.
                        return new ImageTitleBinding((ConstraintLayout) view, imageView, firstText, secondText, thirdText);
                    }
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
