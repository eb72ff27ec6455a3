/*
 * Binds a match header laid out in a ConstraintLayout: a logo and name for each side, a divider,
 * and score, status, time and date texts. inflate creates the layout for an optional parent,
 * attaches it when asked, and passes it to bind. bind resolves the nine children in order and
 * throws a NullPointerException naming the first absent one. Only a fully resolved header is ever
 * returned, and getRoot hands back the root given to bind.
 */
package app.ui.binding;

import feature.LayoutIds;
import app.feature.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class MatchHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageLoaderView homeLogoView;
    public final TextView homeNameView;
    public final View dividerView;
    public final ImageLoaderView awayLogoView;
    public final TextView awayNameView;
    public final TextView scoreView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView dateView;

    public MatchHeaderBinding(ConstraintLayout root, ImageLoaderView homeLogoView, TextView homeNameView, View dividerView, ImageLoaderView awayLogoView, TextView awayNameView, TextView scoreView, TextView statusView, TextView timeView, TextView dateView) {
        this.root = root;
        this.homeLogoView = homeLogoView;
        this.homeNameView = homeNameView;
        this.dividerView = dividerView;
        this.awayLogoView = awayLogoView;
        this.awayNameView = awayNameView;
        this.scoreView = scoreView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.dateView = dateView;
    }

    /**
     * Inflates with attachToRoot false, so the layout root itself is returned and then added
     * manually. parentView may be null only when attach is false, because addView is called on it
     * otherwise. Attaching precedes bind, so a failed bind leaves the view already added.
     */
    public static MatchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parentView, boolean attach) {
        View view = inflater.inflate(LayoutIds.matchHeader, parentView, false);
        if (attach) {
            parentView.addView(view);
        }
        return bind(view);
    }

    /**
     * The home logo and name are resolved first, then the divider, then the away pair, then the
     * four texts. The first absent child in that order is the one reported.
     */
    public static MatchHeaderBinding bind(View root) {
        int id;
        id = ViewIds.matchHeaderHomeLogo;
        ImageLoaderView homeLogoView = ViewBindings.findChildViewById(root, id);
        if (homeLogoView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.matchHeaderHomeName;
        TextView homeNameView = ViewBindings.findChildViewById(root, id);
        if (homeNameView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.matchHeaderDivider;
        View dividerView = ViewBindings.findChildViewById(root, id);
        if (dividerView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.matchHeaderAwayLogo;
        ImageLoaderView awayLogoView = ViewBindings.findChildViewById(root, id);
        if (awayLogoView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.matchHeaderAwayName;
        TextView awayNameView = ViewBindings.findChildViewById(root, id);
        if (awayNameView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.matchHeaderScore;
        TextView scoreView = ViewBindings.findChildViewById(root, id);
        if (scoreView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.matchHeaderStatus;
        TextView statusView = ViewBindings.findChildViewById(root, id);
        if (statusView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.matchHeaderTime;
        TextView timeView = ViewBindings.findChildViewById(root, id);
        if (timeView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.matchHeaderDate;
        TextView dateView = ViewBindings.findChildViewById(root, id);
        if (dateView == null) {
            throw noFoundException(root, id);
        }

        // The root is cast last, so a root that is not a ConstraintLayout fails with
        // ClassCastException only after all nine children exist.
        return new MatchHeaderBinding((ConstraintLayout) root, homeLogoView, homeNameView, dividerView, awayLogoView, awayNameView, scoreView, statusView, timeView, dateView);
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException noFoundException(View root, int id) {
        // Builds the message from the resource name. An ID without a resource makes
        // getResourceName throw Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
