/*
 * createProvider returns a new NoOpIntentConsumer as the IntentConsumer on every call.
 */
package provider;

import intent.IntentConsumer;
import app.intent.NoOpIntentConsumer;

public final class ServiceProviderFactory {

    public final IntentConsumer createProvider() {
        return new NoOpIntentConsumer();
    }

}
