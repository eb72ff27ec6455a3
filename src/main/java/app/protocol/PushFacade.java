/*
 * Thin front that forwards each call to one SubscriptionManager, passing its single DefaultContext
 * wherever the manager takes a context. start passes the context to dispose2, setPaused passes its
 * flag to configureEncryption, and subscribe passes its topic to configureEntitlement.
 */
package app.protocol;

import java.util.Collection;
import java.util.List;

public class PushFacade {
    public ClientContext context = new DefaultContext();
    public SubscriptionManager manager = new SubscriptionManager();

    public void start() {
        this.manager.dispose2(context);
    }

    public Collection<String> getSubjects() {
        return this.manager.getSubscribedChannels();
    }

    public void setPaused(boolean paused) {
        this.manager.configureEncryption(paused);
    }

    public void subscribe(String topic) {
        this.manager.configureEntitlement(topic);
    }

    public void setListener(Listener listener) {
        this.manager.setListener(listener);
    }

    public void subscribeAll(String... topics) {
        // The varargs array itself is handed on, so the caller's array is the one the manager
        // receives.
        this.manager.connect(topics, this.context);
    }

    public void subscribeList(List list) {
        // Passes 0 for both integer arguments.
        this.manager.subscribe(list, 0, 0, this.context);
    }

    public void unsubscribeAll(List topics) {
        this.manager.unsubscribe(topics, this.context);
    }
}
