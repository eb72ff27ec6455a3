package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import intent.IntentConsumer;

public abstract class ServiceProviders implements Factory {

	/**
	 * The cast fails at runtime if checkNotNullFromProvides returns something other than an IntentConsumer.
	 */
	public static IntentConsumer provide(ServiceProviderFactory provider) {
		return (IntentConsumer) Preconditions.checkNotNullFromProvides(provider.createProvider());
	}

}
