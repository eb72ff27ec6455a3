/*
 * Shows a status row with an icon and translated text chosen from the model's state, or hides the
 * row when the model is not visible.
 */
package app.feed.rows;

import android.content.Context;
import android.view.View;

import app.binding.api.ViewBinder;
import app.feature.TranslationIds;
import app.resources3.DrawableIds;
import app.ui.binding.StatusBinding;
import translation.StringResolver;

public class ProgressBinder implements ViewBinder<StatusBinding, ProgressModel> {

    @Override
    public void bind(Context context, StatusBinding binding, ProgressModel model) {
        if (!model.isVisible()) {
            binding.getRoot().setVisibility(View.GONE);
            // Returning early leaves the icon and text as they were last bound.
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        String text = StringResolver.INSTANCE.getTranslation(TranslationIds.STATUS_DEFAULT);
        int icon = DrawableIds.PLACEHOLDER_ICON;

        // Worked cases: state 1 and highlighted gives the active text with the placeholder icon.
        // State 1 without highlight, or any other state such as 0 or 3, keeps the default text and
        // placeholder icon. State 2 gives the alternate text and icon whatever the highlight.
        if (model.getState() == 1 && model.isHighlighted()) {
            text = StringResolver.INSTANCE.getTranslation(TranslationIds.STATUS_ACTIVE);
        } else if (model.getState() == 2) {
            text = StringResolver.INSTANCE.getTranslation(TranslationIds.STATUS_ALTERNATE);
            icon = DrawableIds.ALTERNATE_ICON;
        }

        binding.iconView.setImageResource(icon);
        binding.textView.setText(text);
    }
}
