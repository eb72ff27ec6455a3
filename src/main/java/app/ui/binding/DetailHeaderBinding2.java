/*
 * Gives typed access to a detail header laid out in a ConstraintLayout: a label, an image, a
 * title, a subtitle and a value text. bind looks up those five children by id in order, stops at
 * the first one that is absent, and passes the rest to the constructor with the root. The root is
 * stored twice, as root and as detailLayout, so both fields name the same view.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailHeaderBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView detailLabel;

    /**
     * Always the same object as root when the binding is built by bind, although the constructor
     * itself accepts any layout.
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final AppCompatImageView detailImage;

    @NonNull
    public final AppCompatTextView detailTitle;

    @NonNull
    public final AppCompatTextView detailSubtitle;

    @NonNull
    public final AppCompatTextView detailValue;

    public DetailHeaderBinding2(
        @NonNull final ConstraintLayout root,
        @NonNull final AppCompatTextView detailLabel,
        @NonNull final ConstraintLayout detailLayout,
        @NonNull final AppCompatImageView detailImage,
        @NonNull final AppCompatTextView detailTitle,
        @NonNull final AppCompatTextView detailSubtitle,
        @NonNull final AppCompatTextView detailValue
    ) {
        this.root = root;
        this.detailLabel = detailLabel;
        this.detailLayout = detailLayout;
        this.detailImage = detailImage;
        this.detailTitle = detailTitle;
        this.detailSubtitle = detailSubtitle;
        this.detailValue = detailValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailHeaderBinding2 bind(@NonNull final View view) {
        int id = ViewIds.detailLabel;
        final AppCompatTextView detailLabel = ViewBindings.findChildViewById(view, id);
        if (detailLabel != null) {
            // The root doubles as detailLayout. This cast runs before the remaining lookups, so it
            // throws ClassCastException here if view is not a ConstraintLayout, while most
            // bindings in this package cast only when building the result.
            final ConstraintLayout detailLayout = (ConstraintLayout) view;
            id = ViewIds.detailImage;
            final AppCompatImageView detailImage = ViewBindings.findChildViewById(view, id);
            if (detailImage != null) {
                id = ViewIds.detailTitle;
                final AppCompatTextView detailTitle = ViewBindings.findChildViewById(view, id);
                if (detailTitle != null) {
                    id = ViewIds.detailSubtitle;
                    final AppCompatTextView detailSubtitle = ViewBindings.findChildViewById(view, id);
                    if (detailSubtitle != null) {
                        id = ViewIds.detailValue;
                        final AppCompatTextView detailValue = ViewBindings.findChildViewById(view, id);
                        if (detailValue != null) {
                            return new DetailHeaderBinding2(
                                (ConstraintLayout) view,
                                detailLabel,
                                detailLayout,
                                detailImage,
                                detailTitle,
                                detailSubtitle,
                                detailValue
                            );
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing child in lookup
        // order. For example, with the label, image and title present but no subtitle, it names
        // detailSubtitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
