/*
 * Fills a badge view from an event: the text becomes the title string configured for the event's
 * sport, and the root takes the event's background and is made non-interactive.
 */
package daysection;

import android.content.Context;

import app.binding.api.ViewBinder;
import config.ConfigRegistry;
import config.Settings;
import app.event.model.EventModel;
import app.strings.StringResources;
import app.ui.binding.BadgeBinding;

public class BadgeViewBinder implements ViewBinder {
    @Override
    public void bind(Context context, Object viewBinding, Object model) {
        bindItem(context, (BadgeBinding) viewBinding, (EventModel) model);
    }

    public void bindItem(Context context, BadgeBinding viewBinding, EventModel item) {
        viewBinding.textView.setText(StringResources.getString(ConfigRegistry.INSTANCE.createFor(Settings.Companion.forSport(item.getSportId())).getConfig().getTitleRes()));
        viewBinding.getRoot().setBackgroundResource(item.getBackground().getResId());
        // The listener is cleared before setClickable(false) because Android's setOnClickListener
        // marks the view clickable even for a null listener.
        viewBinding.getRoot().setOnClickListener(null);
        viewBinding.getRoot().setLongClickable(false);
        viewBinding.getRoot().setClickable(false);
    }
}
