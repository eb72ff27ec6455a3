/*
 * Binds an inflated match-header ConstraintLayout to its image and three text views, either
 * directly through bind or after inflate creates the layout. bind checks image, title, subtitle
 * and time in that order, with each lookup nested inside the previous success. An instance is
 * therefore built only when all four exist.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import feature.LayoutIds;

public final class MatchHeaderBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final ImageView image;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView time;

    public MatchHeaderBinding2(final ConstraintLayout root, final ImageView image,
            final AppCompatTextView title, final AppCompatTextView subtitle,
            final AppCompatTextView time) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MatchHeaderBinding2 bind(View rootView) {
        // Tracks the id of the lookup in progress, and the exception message resolves it to its
        // resource name. For example, it names matchHeaderSubtitle when image and title were found
        // but subtitle was not.
        int id;
        id = ViewIds.matchHeaderImage;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(image != null) {
            id = ViewIds.matchHeaderTitle;
            AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(title != null) {
                id = ViewIds.matchHeaderSubtitle;
                AppCompatTextView subtitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(subtitle != null) {
                    id = ViewIds.matchHeaderTime;
                    AppCompatTextView time = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if(time != null) {
                        return new MatchHeaderBinding2((ConstraintLayout)rootView, image, title, subtitle, time);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Passes parent to inflate but does not attach there, so layout params come from parent.
     * Attachment happens through addView only when attachToParent is true, and bind then runs on
     * the new root.
     */
    public static MatchHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.matchHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
