package app.pushconfig;

import java.util.List;

public interface PlayerController {

    void setTitle(String title);

    void setItems(List items);

    void addItems(List items);

    void removeItems(List items);

    void setListener(Listener listener);

    List getItems();

    void setVisible(boolean visible);

    /**
     * Both callbacks pass a log tag along with the reason for the event.
     */
    interface Listener {
        void onDismissed(String logTag, String reason);
        void onSelected(String logTag, String reason);
    }
    void start();

    void dispose();
}
