/*
 * Wraps one string in a one-element list built by Kotlin's listOf; singleList only delegates to
 * createSingleList.
 */
package app.debug3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SingleItemLists {
    public static final List singleList(String value) {
        return createSingleList(value);
    }

    public static final List createSingleList(String value) {
        return CollectionsKt.listOf(value);
    }
}
