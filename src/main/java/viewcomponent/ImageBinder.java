package viewcomponent;

import android.widget.ImageView;
import app.cp.ui.Payload;

/**
 * An image view as its presenters see it: an icon set by its logical id, or cleared.
 */
public interface ImageBinder extends VisibilityComponent {

    ImageView getView();

    void setIcon(int iconId, Payload payload);

    void clearIcon();
}
