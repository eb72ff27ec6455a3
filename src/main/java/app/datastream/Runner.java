/*
 * Store operation that runs a request against a cached value, in the suspend style.
 */
package app.datastream;

import store.StoreOperation;
import store.StoreRequest;

public interface Runner extends StoreOperation {

    Object run(StoreRequest request, Object cached, kotlin.coroutines.Continuation continuation);
}
