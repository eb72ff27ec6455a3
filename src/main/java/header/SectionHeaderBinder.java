package header;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.event.model.EventContext;
import app.ui.binding.ImageLabelBinding;

/**
 * Sport section header of the event list: shows the sport's translated name.
 */
public class SectionHeaderBinder implements ViewBinder<ImageLabelBinding, EventContext> {

    @Override
    public void bind(Context context, ImageLabelBinding binding, EventContext sport) {
        binding.title.setText(sport.getLabel(0));
    }
}
