package actionbar;

import tuples.PairFactory;

import app.resources3.ViewIds;

import java.util.Map;

import kotlin.collections.S_2;

public final class SportIconMapping {
    public static final SportIconMapping INSTANCE = new SportIconMapping();
    public static final int $stable = 8;
    /**
     * Sport ids 1 to 16 each map to their own icon id.
     */
    public static final Map iconMap = S_2.l(PairFactory.of(1, ViewIds.sport1), PairFactory.of(2, ViewIds.sport2), PairFactory.of(3, ViewIds.sport3), PairFactory.of(4, ViewIds.sport4), PairFactory.of(5, ViewIds.sport5), PairFactory.of(6, ViewIds.sport6), PairFactory.of(7, ViewIds.sport7), PairFactory.of(8, ViewIds.sport8), PairFactory.of(9, ViewIds.sport9), PairFactory.of(10, ViewIds.sport10), PairFactory.of(11, ViewIds.sport11), PairFactory.of(12, ViewIds.sport12), PairFactory.of(13, ViewIds.sport13), PairFactory.of(14, ViewIds.sport14), PairFactory.of(15, ViewIds.sport15), PairFactory.of(16, ViewIds.sport16));

    /**
     * Any sport id outside the map gives -1 rather than throwing, so callers must check for -1.
     */
    public final int getIconResource(int sportId) {
        Integer num = (Integer) iconMap.get(sportId);
        return num != null ? num.intValue() : -1;
    }
}
