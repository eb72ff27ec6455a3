/*
 * Supplies a fixed RequestFactory and stores an EventHandler set at construction. The nested
 * Builder starts with a NullEventHandler and a DefaultRequestFactory, and either can be replaced
 * before build.
 */
package app.request;

import app.events.DefaultRequestFactory;
import app.events.NullEventHandler;

public class DefaultRequestFactoryProvider implements RequestFactoryProvider {

    public final EventHandler clientFactory;
    public final RequestFactory requestFactory;

    public DefaultRequestFactoryProvider(EventHandler builder, RequestFactory defaultRequestFactory) {
        this.clientFactory = builder;
        this.requestFactory = defaultRequestFactory;
    }

    /**
     * Get factory for request creation.
     * @return factory
     */
    @Override
    public RequestFactory getFactory() {
        return requestFactory;
    }

    public static class Builder {
        public EventHandler clientFactory = new NullEventHandler();
        /**
         * Each Builder starts with its own fresh default instances, and a value passed to a setter
         * is stored as given, including null.
         */
        public RequestFactory requestFactory = new DefaultRequestFactory();

        /**
         * Each call creates a new provider holding the builder's current handler and factory
         * instances.
         */
        public RequestFactoryProvider build() {
            return new DefaultRequestFactoryProvider(clientFactory, requestFactory);
        }

        public Builder setRequestFactory(RequestFactory value) {
            this.requestFactory = value;
            return this;
        }

        public Builder setClientFactory(EventHandler value) {
            this.clientFactory = value;
            return this;
        }
    }
}
