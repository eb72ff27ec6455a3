package app.debug3;

import java.util.List;

import kotlin.collections.u_2;

public abstract class SingleItemLists {
    /**
     * Both methods return a list holding exactly the given value.
     */
    public static final List singleList(String value) {
        return createSingleList(value);
    }

    public static final List createSingleList(String value) {
        return u_2.e(value);
    }
}
