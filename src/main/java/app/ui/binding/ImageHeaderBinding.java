/*
 * Gives typed access to a ConstraintLayout header made of a nested card, an image and a label.
 * bind finds the card view first and wraps it with CardBinding.bind, then checks the image and the
 * label. The first missing id ends the chain and is named in the exception below.
 */
package app.ui.binding;

import app.feature.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardBinding card;
    public final ImageView image;
    /**
     * bind sets this to the same object as root, because the header's container is the bound view
     * itself.
     */
    public final ConstraintLayout container;
    public final TextView label;
    public ImageHeaderBinding(ConstraintLayout root, CardBinding card, ImageView image, ConstraintLayout container, TextView label) {
        super();
        this.root = root;
        this.card = card;
        this.image = image;
        this.container = container;
        this.label = label;
    }

    public static ImageHeaderBinding bind(View view) {
        int id = ViewIds.headerCard;
        View cardView = ViewBindings.findChildViewById(view, id);
        if(cardView != null) {
            // The card's binding is built here, as soon as the card view is found and before the
            // image and label are looked up.
            CardBinding cardBinding = CardBinding.bind(cardView);
            id = ViewIds.headerImage;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if(imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                id = ViewIds.headerLabel;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if(textView != null) {
                    return new ImageHeaderBinding(constraintLayout, cardBinding, imageView, constraintLayout, textView);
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
