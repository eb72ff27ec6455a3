package app.inappmessage2;

import ME.g_2;
import app.analytics2.BindParams;

/**
 * Controller whose active state, model and visibility are queried and set by callers.
 */
public interface Controller {
    boolean isActive();

    g_2 getModel();

    void setVisible(boolean val);

    void bind(BindParams params);

    void refresh();
}
