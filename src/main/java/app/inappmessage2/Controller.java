/*
 * Controller contract: an activity flag, a model Flow, visibility, binding to a trigger event, and
 * refresh.
 */
package app.inappmessage2;

import kotlinx.coroutines.flow.Flow;
import app.analytics2.TriggerEvent;

public interface Controller {
    boolean isActive();

    Flow getModel();

    void setVisible(boolean val);

    void bind(TriggerEvent params);

    void refresh();
}
