/*
 * Gives typed access to a button row whose ConstraintLayout root holds an icon, a button, a title
 * and a subtitle. inflate builds the row from LayoutIds.buttonRow and passes it to bind. bind
 * fetches the four children by id in a fixed order. It either returns the binding or throws with
 * the resource name of the first child it could not find.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding implements ViewBinding {

    public final Button button;

    public final ImageView iconView;

    public final ConstraintLayout root;

    public final TextView subtitleView;

    public final TextView titleView;

    public ButtonRowBinding(ConstraintLayout root, ImageView imageView, Button button, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.iconView = imageView;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Each lookup first stores its id in i, so the single throw at the end names the child that
     * failed. For example, if the icon is found but the button is not, i holds
     * ViewIds.actionButton and the message names that resource. A child of the wrong type fails
     * earlier, at its cast.
     */
    public static ButtonRowBinding bind(View view) {
        int i = ViewIds.buttonIcon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (iconView != null) {
            i = ViewIds.actionButton;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = ViewIds.buttonTitle;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                if (titleView != null) {
                    // The subtitle is looked up under the thirdText id.
                    i = ViewIds.thirdText;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (subtitleView != null) {
                        return new ButtonRowBinding((ConstraintLayout) view, iconView, button, titleView, subtitleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ButtonRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so the parent can still supply layout params. It is
        // added by hand only when attachToParent is true, which needs a non-null viewGroup.
        View rootView = layoutInflater.inflate(LayoutIds.buttonRow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
