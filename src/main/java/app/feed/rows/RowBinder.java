/*
 * Fills an event row with a flag icon, title and subtitle. Two counters and a marker are shown
 * only when the EventConfig supplies them, and an image is bound last through the injected
 * ImageBinder.
 */
package app.feed.rows;

import android.content.Context;
import android.view.View;

import app.binding.api.ViewBinder;
import app.participant.EventConfig;
import app.ui.binding.EventRowBinding;
import ui.image.ImageBinder;

public class RowBinder implements ViewBinder<EventRowBinding, RowModel> {

    public final ImageBinder imageLoader;

    public RowBinder(ImageBinder imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(Context context, EventRowBinding binding, RowModel model) {
        binding.imageView.setImageResource(model.getIconRes());
        binding.textFirst.setText(model.getTitle());
        binding.textSecond.setText(model.getSubtitle());

        // stats is used without a null check, so the model must carry an EventConfig before
        // binding.
        EventConfig options = model.getStats();
        // A zero count hides the field: max 0 sets textThird to GONE, while max 5 makes it VISIBLE
        // and shows "5".
        if (options.getMaxCount() != 0) {
            binding.textThird.setVisibility(View.VISIBLE);
            // Joining with "" turns the int into a String, so setText shows the number instead of
            // treating it as a resource id.
            binding.textThird.setText("" + options.getMaxCount());
        } else {
            binding.textThird.setVisibility(View.GONE);
        }

        if (options.getMinCount() != 0) {
            binding.textFifth.setVisibility(View.VISIBLE);
            binding.textFifth.setText("" + options.getMinCount());
        } else {
            binding.textFifth.setVisibility(View.GONE);
        }

        // textFourth has no text set here; only its visibility is switched.
        if (options.isReversed()) {
            binding.textFourth.setVisibility(View.VISIBLE);
        } else {
            binding.textFourth.setVisibility(View.GONE);
        }

        this.imageLoader.bind(binding.iconView, options.getOptions());
    }
}
