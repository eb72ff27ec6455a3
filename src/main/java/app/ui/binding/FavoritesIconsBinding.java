/*
 * Binds a favorites layout whose root is a ConstraintLayout: a title, three favorites icon views
 * of distinct custom types, an image-loading logo, a name text, a divider and a badge image. bind
 * resolves them among the root's children in field order, sharing one id variable. The first
 * absent child ends the bind with a NullPointerException naming that child's resource, so no
 * partial binding is ever returned. getRoot returns the view that was passed to bind.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.favorites.SolnoBexIconViewLegacy;
import eu.ralravik.RalraVik_cz.view.favorites.MyPlayerIconViewLegacy;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

public final class FavoritesIconsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final SolnoBexIconViewLegacy leaguesIcon;

    public final MyPlayerIconViewLegacy playerIcon;

    public final MyTeamsIconViewLegacy teamsIcon;

    public final ImageLoaderView logoView;

    public final TextView nameView;

    public final View dividerView;
    public final ImageView badgeView;

    public FavoritesIconsBinding(ConstraintLayout root, TextView titleView, SolnoBexIconViewLegacy leaguesIcon, MyPlayerIconViewLegacy playerIcon, MyTeamsIconViewLegacy teamsIcon, ImageLoaderView logoView, TextView nameView, View dividerView, ImageView badgeView) {
        this.root = root;
        this.titleView = titleView;
        this.leaguesIcon = leaguesIcon;
        this.playerIcon = playerIcon;
        this.teamsIcon = teamsIcon;
        this.logoView = logoView;
        this.nameView = nameView;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
    }

    /**
     * Each typed local takes the generic result of findChildViewById. A child with the right ID
     * but the wrong class therefore fails with ClassCastException at the assignment, not with the
     * missing-view error.
     */
    public static FavoritesIconsBinding bind(View root) {
        int id;
        // Reusing id means the helper receives the ID of the lookup that just failed.
        id = ViewIds.favoritesIconsTitle;
        TextView titleView = ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.favoritesIconsLeagues;
        SolnoBexIconViewLegacy leaguesIcon = ViewBindings.findChildViewById(root, id);
        if (leaguesIcon == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.favoritesIconsPlayer;
        MyPlayerIconViewLegacy playerIcon = ViewBindings.findChildViewById(root, id);
        if (playerIcon == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.favoritesIconsTeams;
        MyTeamsIconViewLegacy teamsIcon = ViewBindings.findChildViewById(root, id);
        if (teamsIcon == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.favoritesIconsLogo;
        ImageLoaderView logoView = ViewBindings.findChildViewById(root, id);
        if (logoView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.favoritesIconsName;
        TextView nameView = ViewBindings.findChildViewById(root, id);
        if (nameView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.favoritesIconsDivider;
        View dividerView = ViewBindings.findChildViewById(root, id);
        if (dividerView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.favoritesIconsBadge;
        ImageView badgeView = ViewBindings.findChildViewById(root, id);
        if (badgeView == null) {
            throw noFoundException(root, id);
        }

        // The cast comes last, so a root that is not a ConstraintLayout is only caught after all
        // eight children were found.
        return new FavoritesIconsBinding((ConstraintLayout) root, titleView, leaguesIcon, playerIcon, teamsIcon, logoView, nameView, dividerView, badgeView);
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException noFoundException(View root, int id) {
        // Resolves the numeric ID to its full resource name for the message. An ID with no
        // resource makes getResourceName throw Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, which under bind is the view given to bind.
        return root;
    }
}
