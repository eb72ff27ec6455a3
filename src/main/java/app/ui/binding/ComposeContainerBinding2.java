/*
 * Binds a ConstraintLayout root that holds two included sub-layouts and a ComposeView. bind finds
 * each child by id in a fixed order. For each included sub-layout it hands the found view to that
 * sub-layout's own bind and keeps the resulting binding, so callers reach the nested views through
 * teamLogo and standingsRow.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeContainerBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TeamLogoBinding teamLogo;

    @NonNull
    public final StandingsRowBinding standingsRow;

    @NonNull
    public final ComposeView composeView;

    public ComposeContainerBinding2(
        @NonNull final ConstraintLayout root,
        @NonNull final TeamLogoBinding teamLogo,
        @NonNull final StandingsRowBinding standingsRow,
        @NonNull final ComposeView composeView
    ) {
        this.root = root;
        this.teamLogo = teamLogo;
        this.standingsRow = standingsRow;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ComposeContainerBinding2 bind(@NonNull final View view) {
        int id = ViewIds.teamLogo;
        // Found as a plain View because it is the root of an included layout; its typed children
        // come from TeamLogoBinding.bind on the next line, which runs before the later lookups.
        final View teamLogoView = ViewBindings.findChildViewById(view, id);
        if (teamLogoView != null) {
            final TeamLogoBinding teamLogo = TeamLogoBinding.bind(teamLogoView);
            id = ViewIds.standingsRow;
            final View standingsRowView = ViewBindings.findChildViewById(view, id);
            if (standingsRowView != null) {
                final StandingsRowBinding standingsRow = StandingsRowBinding.bind(standingsRowView);
                id = ViewIds.composeView;
                final ComposeView composeView = ViewBindings.findChildViewById(view, id);
                if (composeView != null) {
                    return new ComposeContainerBinding2(
                        (ConstraintLayout) view,
                        teamLogo,
                        standingsRow,
                        composeView
                    );
                }
            }
        }
        // Reached when any lookup returns null; id then holds the id of that missing child, and
        // getResourceName turns it into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
