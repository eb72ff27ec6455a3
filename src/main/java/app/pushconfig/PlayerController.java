/*
 * Controls a titled list of string items, with visibility and a listener, plus start and dispose
 * calls.
 */
package app.pushconfig;

import java.util.List;

public interface PlayerController {

    void setTitle(String title);

    void setItems(List<String> items);

    void addItems(List<String> items);

    void removeItems(List<String> items);

    void setListener(Listener listener);

    List<String> getItems();

    void setVisible(boolean visible);

    interface Listener {
        /**
         * Both callbacks receive a log tag and a reason string.
         */
        void onDismissed(String logTag, String reason);
        void onSelected(String logTag, String reason);
    }
    void start();

    void dispose();
}
