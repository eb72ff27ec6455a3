/*
 * Binds an event card whose ConstraintLayout root holds a header text, an ImageLoaderView, a
 * CardView, an image caption, an info text with an icon and a sub text, a footer text and a
 * LinearLayout of details. bind resolves all nine children by id, each only after the one before
 * it was found, and builds the binding from them. Callers then read or fill the views through the
 * public final fields, which are set once in the constructor.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class EventCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView headerText;

    /**
     * Typed as ImageLoaderView, so the view at this id must be that class or a subclass; otherwise
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageLoaderView cardImage;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final TextView imageCaption;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView infoSubText;

    @NonNull
    public final TextView footerText;

    /**
     * Looked up last, so if only this child is missing, every other lookup has already succeeded
     * and the thrown message names detailsContainer.
     */
    @NonNull
    public final LinearLayout detailsContainer;

    public EventCardBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final TextView headerText,
        @NonNull final ImageLoaderView cardImage,
        @NonNull final CardView imageCard,
        @NonNull final TextView imageCaption,
        @NonNull final TextView infoText,
        @NonNull final ImageView infoIcon,
        @NonNull final TextView infoSubText,
        @NonNull final TextView footerText,
        @NonNull final LinearLayout detailsContainer
    ) {
        this.root = root;
        this.headerText = headerText;
        this.cardImage = cardImage;
        this.imageCard = imageCard;
        this.imageCaption = imageCaption;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.infoSubText = infoSubText;
        this.footerText = footerText;
        this.detailsContainer = detailsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EventCardBinding bind(@NonNull final View view) {
        int id = ViewIds.headerText;
        // Each lookup searches the descendants of view, not view itself, and yields null when
        // nothing with that id exists, which sends control straight to the throw at the end.
        final TextView headerText = ViewBindings.findChildViewById(view, id);
        if (headerText != null) {
            id = ViewIds.cardImage;
            final ImageLoaderView cardImage = ViewBindings.findChildViewById(view, id);
            if (cardImage != null) {
                id = ViewIds.imageCard;
                final CardView imageCard = ViewBindings.findChildViewById(view, id);
                if (imageCard != null) {
                    id = ViewIds.imageCaption;
                    final TextView imageCaption = ViewBindings.findChildViewById(view, id);
                    if (imageCaption != null) {
                        id = ViewIds.infoText;
                        final TextView infoText = ViewBindings.findChildViewById(view, id);
                        if (infoText != null) {
                            id = ViewIds.infoIcon;
                            final ImageView infoIcon = ViewBindings.findChildViewById(view, id);
                            if (infoIcon != null) {
                                id = ViewIds.infoSubText;
                                final TextView infoSubText = ViewBindings.findChildViewById(view, id);
                                if (infoSubText != null) {
                                    id = ViewIds.footerText;
                                    final TextView footerText = ViewBindings.findChildViewById(view, id);
                                    if (footerText != null) {
                                        id = ViewIds.detailsContainer;
                                        final LinearLayout detailsContainer = ViewBindings.findChildViewById(view, id);
                                        if (detailsContainer != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // root is cast here, so a root of another type fails
                                            // with ClassCastException rather than with the
                                            // missing-view message.
                                            return new EventCardBinding(
                                                (ConstraintLayout) view,
                                                headerText,
                                                cardImage,
                                                imageCard,
                                                imageCaption,
                                                infoText,
                                                infoIcon,
                                                infoSubText,
                                                footerText,
                                                detailsContainer
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the id current at exit; for example, it names the infoIcon resource
        // when the first five children exist and infoIcon does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
