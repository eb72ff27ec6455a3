/*
 * Inflates the league list layout, or wraps one already inflated, and looks up its promo stub,
 * section header and sticky list by id. Each lookup that finds nothing throws with the missing
 * view's resource name. inflate never attaches while inflating; it adds the root to the parent
 * only on request, then hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Binds the league list page: the promo stub above the list, the sticky section header (an
 * ImageHeaderBinding) and the sticky-header list.
 */
public final class AdvertListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ViewStub stub;
    public final ImageHeaderBinding section;
    public final StickyListHeadersListView stickyList;

    private AdvertListBinding(LinearLayout root, ViewStub stub, ImageHeaderBinding section,
                              StickyListHeadersListView stickyList) {
        this.root = root;
        this.stub = stub;
        this.section = section;
        this.stickyList = stickyList;
    }

    @NonNull
    public static AdvertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent. When
        // attachToParent is true, parent must then be non-null for addView.
        View root = inflater.inflate(R.layout.advert_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvertListBinding bind(@NonNull View root) {
        // The root must be the layout's LinearLayout, or the cast throws. The section view gets
        // its own binding through ImageHeaderBinding.bind.
        return new AdvertListBinding(
                (LinearLayout) root,
                find(root, R.id.promo_stub),
                ImageHeaderBinding.bind(find(root, R.id.section)),
                find(root, R.id.advert_sticky_list));
    }

    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches the root's children; a null result means the layout lacks
        // this id.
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
