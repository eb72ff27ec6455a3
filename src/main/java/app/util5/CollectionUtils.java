/*
 * Null-tolerant helpers that add or remove only when both the collection and the value or array
 * are non-null; otherwise they do nothing.
 */
package app.util5;

import java.util.Collection;

public abstract class CollectionUtils {

    public static final void removeIfPresent(Collection<?> collection, Object object) {
        if(collection!=null && object!=null) {
            collection.remove(object);
        }
    }

    public static final void addIfPresent(Collection<?> collection, Object object) {
        if (collection != null && object != null) {
            //noinspection unchecked
            ((Collection<Object>) collection).add(object);
        }
    }

    public static final void addAllIfPresent(Collection to, Object[] all) {
        if (to != null && all != null) {
            // Delegates to the Kotlin standard library, which adds each array element in order.
            kotlin.collections.CollectionsKt.addAll(to, all);
        }
    }
}
