/*
 * Binds a settings screen whose FrameLayout root holds a header button, two SwitchExtraInfoView
 * items, a header title and a header separator, and inflates it from ResourceIdsA.settingsLayout.
 * bind finds the five children in that order and builds the binding. inflate and inflateWithParent
 * create the view and then call bind, so all three share the same checks and errors. The fields
 * are set once in the constructor and are final.
 */
package app.ui.binding;

import app.feature.ViewIds;
import app.feature.ResourceIdsA;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.settings.SwitchExtraInfoView;

public final class SettingsBinding2 implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageButton headerButton;

    @NonNull
    public final SwitchExtraInfoView primarySwitch;

    @NonNull
    public final SwitchExtraInfoView secondarySwitch;

    @NonNull
    public final AppCompatTextView headerTitle;

    /**
     * Held as a plain View, so any view type at this id is accepted.
     */
    @NonNull
    public final View headerSeparator;

    public SettingsBinding2(
        @NonNull final FrameLayout root,
        @NonNull final ImageButton headerButton,
        @NonNull final SwitchExtraInfoView primarySwitch,
        @NonNull final SwitchExtraInfoView secondarySwitch,
        @NonNull final AppCompatTextView headerTitle,
        @NonNull final View headerSeparator
    ) {
        this.root = root;
        this.headerButton = headerButton;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.headerTitle = headerTitle;
        this.headerSeparator = headerSeparator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsBinding2 bind(@NonNull final View view) {
        int id = ViewIds.headerButton;
        // The header button is looked up first; when it is missing, none of the later children are
        // searched and the message names headerButton.
        final ImageButton headerButton = ViewBindings.findChildViewById(view, id);
        if (headerButton != null) {
            id = ViewIds.primarySwitch;
            // The two switches use separate ids, and both must be SwitchExtraInfoView instances or
            // the assignment throws ClassCastException.
            final SwitchExtraInfoView primarySwitch = ViewBindings.findChildViewById(view, id);
            if (primarySwitch != null) {
                id = ViewIds.secondarySwitch;
                final SwitchExtraInfoView secondarySwitch = ViewBindings.findChildViewById(view, id);
                if (secondarySwitch != null) {
                    id = ViewIds.headerTitle;
                    final AppCompatTextView headerTitle = ViewBindings.findChildViewById(view, id);
                    if (headerTitle != null) {
                        id = ViewIds.headerSeparator;
                        final View headerSeparator = ViewBindings.findChildViewById(view, id);
                        if (headerSeparator != null) {
                            return new SettingsBinding2(
                                (FrameLayout) view,
                                headerButton,
                                primarySwitch,
                                secondarySwitch,
                                headerTitle,
                                headerSeparator
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // A null parent and false produce a detached view with no layout params supplied by a
        // parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding2 inflateWithParent(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflating without attaching makes inflate return the new view, so bind sees the settings
        // root rather than parent. addView then attaches the view on request and requires parent
        // to be non-null.
        final View view = inflater.inflate(ResourceIdsA.settingsLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
