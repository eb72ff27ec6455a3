/*
 * bind looks up the four required children of a root view in a fixed order (toolbar, switch,
 * dropdown, voice test button) and builds the binding only when every one is present; the first
 * missing one leaves the labelled block with its id still in id, so the thrown exception names
 * that view. inflate inflates the screen's layout without a parent and passes the result to bind,
 * and getRoot returns the LinearLayout the layout starts with.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView;
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView;

/**
 * Binding of the text-to-speech settings screen (layout activity_settings_text_to_speech).
 */
public final class ActivitySettingsTextToSpeechBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final TextToSpeechNotificationsView textToSpeechSwitch;

    @NonNull
    public final DropdownView dropdown;

    @NonNull
    public final Button voiceTestItem;

    private ActivitySettingsTextToSpeechBinding(@NonNull LinearLayout root,
                                                @NonNull FrameLayout toolbar,
                                                @NonNull TextToSpeechNotificationsView textToSpeechSwitch,
                                                @NonNull DropdownView dropdown,
                                                @NonNull Button voiceTestItem) {
        this.root = root;
        this.toolbar = toolbar;
        this.textToSpeechSwitch = textToSpeechSwitch;
        this.dropdown = dropdown;
        this.voiceTestItem = voiceTestItem;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySettingsTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds getRoot() to a window or
        // container itself.
        return bind(inflater.inflate(R.layout.activity_settings_text_to_speech, null, false));
    }

    @NonNull
    public static ActivitySettingsTextToSpeechBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it is the one that was
        // missing.
        int id;
        missingId: {
            id = R.id.tts_settings_toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tts_settings_switch;
            TextToSpeechNotificationsView textToSpeechSwitch = ViewBindings.findChildViewById(rootView, id);
            if (textToSpeechSwitch == null) {
                break missingId;
            }
            id = R.id.tts_settings_dropdown;
            DropdownView dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }
            id = R.id.tts_settings_voice_test;
            Button voiceTestItem = ViewBindings.findChildViewById(rootView, id);
            if (voiceTestItem == null) {
                break missingId;
            }
            // The root is cast without a check, so the layout's root view must be a LinearLayout.
            return new ActivitySettingsTextToSpeechBinding((LinearLayout) rootView, toolbar, textToSpeechSwitch,
                    dropdown, voiceTestItem);
        }
        // getResourceName gives the id's full resource name for the message; an id with no
        // resource would throw Resources.NotFoundException instead.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
