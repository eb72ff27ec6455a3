/*
 * Creates and wires one draw row: inflate builds the draw_oblato_row layout and hands its root to
 * bind, which resolves eight required children through find and keeps them as final fields. The
 * constructor is private, so a binding comes only from inflate or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Binds one event row of a draw's match picker: start time and status, and for each side its
 * logo, name and result.
 */
public final class DrawOblaToRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView timeView;
    public final TextView statusView;
    public final ImageLoaderView homeLogoView;
    public final TextView homeNameView;
    public final TextView homeResultView;
    public final ImageLoaderView awayLogoView;
    public final TextView awayNameView;
    public final TextView awayResultView;

    private DrawOblaToRowBinding(LinearLayout root, TextView timeView, TextView statusView,
                                 ImageLoaderView homeLogoView, TextView homeNameView, TextView homeResultView,
                                 ImageLoaderView awayLogoView, TextView awayNameView, TextView awayResultView) {
        this.root = root;
        this.timeView = timeView;
        this.statusView = statusView;
        this.homeLogoView = homeLogoView;
        this.homeNameView = homeNameView;
        this.homeResultView = homeResultView;
        this.awayLogoView = awayLogoView;
        this.awayNameView = awayNameView;
        this.awayResultView = awayResultView;
    }

    @NonNull
    public static DrawOblaToRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit it. Attaching is left
        // false here and done below, so the returned root is the inflated row itself.
        View root = inflater.inflate(R.layout.draw_oblato_row, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawOblaToRowBinding bind(@NonNull View root) {
        // Arguments are evaluated left to right, so the lookups run time, status, home side, then
        // away side, and the first missing child in that order is the one named.
        return new DrawOblaToRowBinding(
                (LinearLayout) root,
                find(root, R.id.drawOblatoRowTime),
                find(root, R.id.drawOblatoRowStatus),
                find(root, R.id.drawOblatoRowHomeLogo),
                find(root, R.id.drawOblatoRowHomeName),
                find(root, R.id.drawOblatoRowHomeResult),
                find(root, R.id.drawOblatoRowAwayLogo),
                find(root, R.id.drawOblatoRowAwayName),
                find(root, R.id.drawOblatoRowAwayResult));
    }

    /**
     * T is inferred from the constructor parameter each call fills, so a found view of the wrong
     * class fails with ClassCastException at the call site in bind.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
