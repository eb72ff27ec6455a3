/*
 * Data source contract: observe returns a Flow for a request, and fetch is a suspending load that
 * also takes a first value.
 */
package store2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import store.StoreRequest;

public interface DataRepository {

    Flow observe(final StoreRequest request);

    Object fetch(final StoreRequest request, final Object firstValue, final Continuation cont);
}
