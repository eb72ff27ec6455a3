/*
 * Binds a ConstraintLayout that holds two ImageLoaderView images, an info label and an info value,
 * and a primary and a secondary value text. bind resolves the six children by id in field order,
 * so a layout lacking several of them reports only the first missing one. infoValue is a plain
 * TextView while the other texts are AppCompatTextView, and the views at those ids must match
 * those types.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class MatchDetailBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as ImageLoaderView, so a view of another class at this id fails with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final ImageLoaderView startLogo;

    @NonNull
    public final ImageLoaderView endLogo;

    @NonNull
    public final AppCompatTextView infoLabel;

    /**
     * Declared as a plain TextView, so any TextView subclass at this id is accepted, unlike the
     * AppCompatTextView fields.
     */
    @NonNull
    public final TextView infoValue;

    @NonNull
    public final AppCompatTextView primaryValue;

    @NonNull
    public final AppCompatTextView secondaryValue;

    public MatchDetailBinding2(
        @NonNull final ConstraintLayout root,
        @NonNull final ImageLoaderView startLogo,
        @NonNull final ImageLoaderView endLogo,
        @NonNull final AppCompatTextView infoLabel,
        @NonNull final TextView infoValue,
        @NonNull final AppCompatTextView primaryValue,
        @NonNull final AppCompatTextView secondaryValue
    ) {
        this.root = root;
        this.startLogo = startLogo;
        this.endLogo = endLogo;
        this.infoLabel = infoLabel;
        this.infoValue = infoValue;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MatchDetailBinding2 bind(@NonNull final View view) {
        int id = ViewIds.startLogo;
        // Lookups run from startLogo to secondaryValue, and id is updated before each one, which
        // lets the final throw name the first child not found.
        final ImageLoaderView startLogo = ViewBindings.findChildViewById(view, id);
        if (startLogo != null) {
            id = ViewIds.endLogo;
            final ImageLoaderView endLogo = ViewBindings.findChildViewById(view, id);
            if (endLogo != null) {
                id = ViewIds.infoLabel;
                final AppCompatTextView infoLabel = ViewBindings.findChildViewById(view, id);
                if (infoLabel != null) {
                    id = ViewIds.infoValue;
                    final TextView infoValue = ViewBindings.findChildViewById(view, id);
                    if (infoValue != null) {
                        id = ViewIds.primaryValue;
                        final AppCompatTextView primaryValue = ViewBindings.findChildViewById(view, id);
                        if (primaryValue != null) {
                            id = ViewIds.secondaryValue;
                            final AppCompatTextView secondaryValue = ViewBindings.findChildViewById(view, id);
                            if (secondaryValue != null) {
                                return new MatchDetailBinding2(
                                    (ConstraintLayout) view,
                                    startLogo,
                                    endLogo,
                                    infoLabel,
                                    infoValue,
                                    primaryValue,
                                    secondaryValue
                                );
                            }
                        }
                    }
                }
            }
        }
        // For example, with both logos and infoLabel found but infoValue absent, id equals
        // ViewIds.infoValue here and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
