/*
 * Maps sport ids 1 through 16 to ViewIds resource values through one shared lookup table. Any
 * other id gets -1.
 */
package actionbar;

import kotlin.TuplesKt;

import app.resources3.ViewIds;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class SportIconMapping {
    public static final SportIconMapping INSTANCE = new SportIconMapping();
    public static final int $stable = 8;
    /**
     * Keys are boxed Integer values, so an int sportId autoboxes to a matching Integer key on
     * lookup.
     */
    public static final Map iconMap = MapsKt.mapOf(TuplesKt.to(1, ViewIds.sport1), TuplesKt.to(2, ViewIds.sport2), TuplesKt.to(3, ViewIds.sport3), TuplesKt.to(4, ViewIds.sport4), TuplesKt.to(5, ViewIds.sport5), TuplesKt.to(6, ViewIds.sport6), TuplesKt.to(7, ViewIds.sport7), TuplesKt.to(8, ViewIds.sport8), TuplesKt.to(9, ViewIds.sport9), TuplesKt.to(10, ViewIds.sport10), TuplesKt.to(11, ViewIds.sport11), TuplesKt.to(12, ViewIds.sport12), TuplesKt.to(13, ViewIds.sport13), TuplesKt.to(14, ViewIds.sport14), TuplesKt.to(15, ViewIds.sport15), TuplesKt.to(16, ViewIds.sport16));

    public final int getIconResource(int sportId) {
        Integer num = (Integer) iconMap.get(sportId);
        // For example, sportId 3 yields ViewIds.sport3. For 0 or 17 the map has no entry, get
        // returns null, and -1 marks the miss.
        return num != null ? num.intValue() : -1;
    }
}
