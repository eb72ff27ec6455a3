/*
 * Wires a side menu sport row: bind resolves six required children one after another, each only
 * when the one before was found, and builds the binding from them and the root. The root is kept
 * as a plain View, so no layout class is required of it, and every field is final and set once.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a sport row of the side menu: the sport's image, name and subtitle, the counts of today's
 * and live events, and the clickable content area inside the root.
 */
public final class MenuSportRowBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final ImageView sportImage;

    @NonNull
    public final TextView sportName;

    @NonNull
    public final TextView sportNameSubtitle;

    @NonNull
    public final TextView todayEventsCount;

    @NonNull
    public final TextView liveEventsCount;

    /**
     * The area inside the root found under the menuContent id; it is a separate view from root,
     * which bind receives directly.
     */
    @NonNull
    public final View menuContent;

    /**
     * Public, so a caller holding the views can build a binding without lookups. The NonNull marks
     * are annotations only and check nothing at run time.
     */
    public MenuSportRowBinding(
        @NonNull final View root,
        @NonNull final ImageView sportImage,
        @NonNull final TextView sportName,
        @NonNull final TextView sportNameSubtitle,
        @NonNull final TextView todayEventsCount,
        @NonNull final TextView liveEventsCount,
        @NonNull final View menuContent
    ) {
        this.root = root;
        this.sportImage = sportImage;
        this.sportName = sportName;
        this.sportNameSubtitle = sportNameSubtitle;
        this.todayEventsCount = todayEventsCount;
        this.liveEventsCount = liveEventsCount;
        this.menuContent = menuContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The first child that is missing is named in the exception.
     */
    @NonNull
    public static MenuSportRowBinding bind(@NonNull final View view) {
        // id tracks the current lookup. With the image, name and subtitle found but no
        // todayEventsCount, the chain falls through with id equal to todayEventsCount, and the
        // throw names it.
        int id = ViewIds.sportImage;
        final ImageView sportImage = ViewBindings.findChildViewById(view, id);
        if (sportImage != null) {
            id = ViewIds.sportName;
            final TextView sportName = ViewBindings.findChildViewById(view, id);
            if (sportName != null) {
                id = ViewIds.sportNameSubtitle;
                final TextView sportNameSubtitle = ViewBindings.findChildViewById(view, id);
                if (sportNameSubtitle != null) {
                    id = ViewIds.todayEventsCount;
                    final TextView todayEventsCount = ViewBindings.findChildViewById(view, id);
                    if (todayEventsCount != null) {
                        id = ViewIds.liveEventsCount;
                        final TextView liveEventsCount = ViewBindings.findChildViewById(view, id);
                        if (liveEventsCount != null) {
                            id = ViewIds.menuContent;
                            final View menuContent = ViewBindings.findChildViewById(view, id);
                            if (menuContent != null) {
                                // Reached only when all six lookups succeeded; every other path
                                // leaves the chain and reaches the throw below.
                                return new MenuSportRowBinding(view, sportImage, sportName, sportNameSubtitle, todayEventsCount, liveEventsCount, menuContent);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
