/*
 * Holds the four views of the section header layout; their ids come from ViewIds and the layout
 * from ResourceIdsA. bind() looks up subtitle, time, image and title in that order and builds the
 * binding only when all four exist. inflate() inflates the layout unattached, adds it to the
 * parent on request, and then binds it.
 */
package eu.ralravik.RalraVik_cz.databinding;

import app.feature.ResourceIdsA;
import app.feature.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the day header of the favourites lists (ui.delegates.ExpandableEventItemDelegate): the day
 * text, the event count, and the show/hide chevron with its label.
 */
public final class SectionHeaderMyFsBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView subtitle;

    public final TextView time;

    public final ImageView image;

    public final TextView title;

    public SectionHeaderMyFsBinding(final LinearLayout root, final TextView subtitle, final TextView time,
            final ImageView image, final TextView title) {
        this.root = root;
        this.subtitle = subtitle;
        this.time = time;
        this.image = image;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SectionHeaderMyFsBinding bind(View rootView) {
        // id tracks the last lookup, so the exception at the end names the first view that was not
        // found.
        int id = ViewIds.sectionHeaderSubtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
            id = ViewIds.sectionHeaderTime;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time != null) {
                id = ViewIds.sectionHeaderImage;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ViewIds.sectionHeaderTitle;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root is cast to LinearLayout, so a layout whose root is any other
                        // type throws ClassCastException here.
                        return new SectionHeaderMyFsBinding((LinearLayout) rootView, subtitle, time, image, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SectionHeaderMyFsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the inflater returns the header itself; the parent only
        // supplies layout params unless attachToParent asks for addView.
        View root = inflater.inflate(ResourceIdsA.sectionHeaderMyFs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
