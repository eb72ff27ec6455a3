/*
 * Binds a screen whose RelativeLayout root holds a stats row, an advert zone, an image-button row,
 * an image header, a view stub and a sticky-header list. inflate creates the view from
 * LayoutIds.screenContent and passes it to bind. bind looks up each child by id in a fixed order
 * and wraps the three included rows in their own bindings, so callers reach both plain child views
 * and nested bindings. The first missing id is named in the exception.
 */
package app.ui.binding;

import app.feature.LayoutIds;
import app.feature.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import eu.ralravik.core.ui.adverts.AdvertZone;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ScreenContentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final StatsRowBinding statsRow;
    public final AdvertZone advertZone;
    public final ImageButtonRowBinding imageButtonRow;
    public final ImageHeaderBinding imageHeader;
    /**
     * Holds the same object as root; bind passes the root RelativeLayout for both.
     */
    public final RelativeLayout container;
    public final ViewStub viewStub;
    public final StickyListHeadersListView listView;
    public ScreenContentBinding(RelativeLayout root, StatsRowBinding statsRow, AdvertZone advertZone, ImageButtonRowBinding imageButtonRow, ImageHeaderBinding imageHeader, RelativeLayout container, ViewStub viewStub, StickyListHeadersListView listView) {
        super();
        this.root = root;
        this.statsRow = statsRow;
        this.advertZone = advertZone;
        this.imageButtonRow = imageButtonRow;
        this.imageHeader = imageHeader;
        this.container = container;
        this.viewStub = viewStub;
        this.listView = listView;
    }

    public static ScreenContentBinding bind(View view) {
        int id = ViewIds.statsRow;
        View statsRowView = ViewBindings.findChildViewById(view, id);
        if(statsRowView != null) {
            // Each nested binding is built right after its container view is found, before the
            // later siblings here are looked up.
            StatsRowBinding statsRowBinding = StatsRowBinding.bind(statsRowView);
            id = ViewIds.advertZone;
            AdvertZone advertZone = (AdvertZone)ViewBindings.findChildViewById(view, id);
            if(advertZone != null) {
                id = ViewIds.imageButtonRow;
                View imageButtonRowView = ViewBindings.findChildViewById(view, id);
                if(imageButtonRowView != null) {
                    ImageButtonRowBinding imageButtonRowBinding = ImageButtonRowBinding.bind(imageButtonRowView);
                    id = ViewIds.imageHeader;
                    View imageHeaderView = ViewBindings.findChildViewById(view, id);
                    if(imageHeaderView != null) {
                        ImageHeaderBinding imageHeaderBinding = ImageHeaderBinding.bind(imageHeaderView);
                        // The root is cast here, before the stub and list lookups, so a root that
                        // is not a RelativeLayout throws ClassCastException even when those
                        // children are missing.
                        RelativeLayout relativeLayout = (RelativeLayout)view;
                        id = ViewIds.viewStub;
                        ViewStub viewStub = (ViewStub)ViewBindings.findChildViewById(view, id);
                        if(viewStub != null) {
                            id = ViewIds.listView;
                            StickyListHeadersListView listView = (StickyListHeadersListView)ViewBindings.findChildViewById(view, id);
                            if(listView != null) {
                                return new ScreenContentBinding(relativeLayout, statsRowBinding, advertZone, imageButtonRowBinding, imageHeaderBinding, relativeLayout, viewStub, listView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ScreenContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets viewGroup supply layout parameters without adding
        // the view. Attaching, when asked for, is done explicitly on the next line, so viewGroup
        // must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(LayoutIds.screenContent, viewGroup, false);
        if(attachToParent) {
            viewGroup.addView(view);
        }
        return ScreenContentBinding.bind(view);
    }

    @Override  // viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }
}
