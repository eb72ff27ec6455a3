/*
 * Immutable Labeled request that pairs a label string with a parameter map; getLabel returns the
 * label given at construction.
 */
package app.model8;

import java.util.Map;

public final class KeyedParamsRequest implements Labeled {
    public final String label;
    public final Map params;

    public KeyedParamsRequest(String str, Map map) {
        label = str;
        params = map;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public final Map getParams() {
        return params;
    }
}
