package app.protocol;

import java.util.Collection;
import java.util.List;

/**
 * Thin wrapper that forwards to one SubscriptionManager, passing its own DefaultContext where the
 * manager needs one.
 */
public class PushFacade {
    public ClientContext context = new DefaultContext();
    public SubscriptionManager manager = new SubscriptionManager();

    public void start() {
        this.manager.start(context);
    }

    public Collection getSubscriptions() {
        return this.manager.getSubscriptions();
    }

    public void setPaused(boolean paused) {
        this.manager.setPaused(paused);
    }

    public void subscribe(String topic) {
        this.manager.subscribe(topic);
    }

    public void setListener(Listener listener) {
        this.manager.setListener(listener);
    }

    public void subscribeAll(String[] topics) {
        this.manager.subscribeAll(topics, this.context);
    }

    public void subscribeList(List list) {
        // The list is always subscribed with offset 0 and limit 0.
        this.manager.subscribeList(list, 0, 0, this.context);
    }

    public void unsubscribeAll(List topics) {
        this.manager.unsubscribeAll(topics, this.context);
    }
}
