/*
 * Turns the three type flags into the comma-separated type-ids value used by both URL builders.
 */
package search;

import kotlin.TuplesKt;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class UrlParams {
    public static final String buildTypeIds(boolean primaryType, boolean secondaryTypes, boolean tertiaryTypes) {
        // Output order follows the iteration order of the map returned by MapsKt.mapOf.
        Map mapParams = MapsKt.mapOf(TuplesKt.to("1", Boolean.valueOf(primaryType)), TuplesKt.to("2", Boolean.valueOf(secondaryTypes)), TuplesKt.to("3", Boolean.valueOf(secondaryTypes)), TuplesKt.to("4", Boolean.valueOf(tertiaryTypes)));
        String param = "";
        for (Object item : mapParams.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // The first enabled key is written bare and each later one gets a leading comma. With
            // only tertiaryTypes set the result is 4, and with all flags false it is an empty
            // string.
            if (param.length() == 0 && ((Boolean) entry.getValue()).booleanValue()) {
                Object key = entry.getKey();
                param = param + key;
            } else if (param.length() > 0 && ((Boolean) entry.getValue()).booleanValue()) {
                Object key = entry.getKey();
                param = param + "," + key;
            }
        }
        return param;
    }
}
