/*
 * When the model is active, shows a fixed placeholder icon and the model's text; otherwise hides
 * the row.
 */
package app.feed.rows;

import android.content.Context;
import android.view.View;

import app.binding.api.ViewBinder;
import app.resources3.DrawableIds;
import app.ui.binding.TextImageRowBinding;

public class StatusBinder implements ViewBinder<TextImageRowBinding, StatusModel> {

    @Override
    public void bind(Context context, TextImageRowBinding binding, StatusModel model) {
        if (model.isActive()) {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.iconView.setImageResource(DrawableIds.PLACEHOLDER_ICON);
            binding.textView.setText(model.getText());
        } else {
            // The hidden path leaves the icon and text unchanged.
            binding.getRoot().setVisibility(View.GONE);
        }
    }
}
