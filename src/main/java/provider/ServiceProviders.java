package provider;

import Hd.d_2;
import Hd.e_2;
import intent.IntentConsumer;

public abstract class ServiceProviders implements e_2 {

	/**
	 * The cast fails at runtime if d_2.d returns something other than an IntentConsumer.
	 */
	public static IntentConsumer provide(ServiceProviderFactory provider) {
		return (IntentConsumer) d_2.d(provider.createProvider());
	}

}
