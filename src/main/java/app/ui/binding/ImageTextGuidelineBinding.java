package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Binds a player's transfer row (cych_image_text_guideline): the first team's logo and name
 * (imageLoader, textView), the second team's (secondImageLoader, textOne), the title line
 * (textThree) and the subtitle line (textTwo).
 */
public final class ImageTextGuidelineBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageLoaderView imageLoader;
    public final TextView textView;
    public final ImageLoaderView secondImageLoader;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    public ImageTextGuidelineBinding(ConstraintLayout root, ImageLoaderView imageLoader, TextView textView, ImageLoaderView secondImageLoader, TextView textOne, TextView textThree, TextView textTwo) {
        this.root = root;
        this.imageLoader = imageLoader;
        this.textView = textView;
        this.secondImageLoader = secondImageLoader;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    public static ImageTextGuidelineBinding bind(View root) {
        ImageLoaderView imageLoader = find(root, R.id.imageTextGuidelineFirstImage);
        TextView textView = find(root, R.id.imageTextGuidelineFirstName);
        ImageLoaderView secondImageLoader = find(root, R.id.imageTextGuidelineSecondImage);
        TextView textOne = find(root, R.id.imageTextGuidelineSecondName);
        TextView textThree = find(root, R.id.imageTextGuidelineTitle);
        TextView textTwo = find(root, R.id.imageTextGuidelineSubtitle);
        return new ImageTextGuidelineBinding((ConstraintLayout) root, imageLoader, textView, secondImageLoader, textOne, textThree, textTwo);
    }

    /**
     * Lookups run in a fixed order, so when several ids are missing the exception names the first.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
