/*
 * Maps each footer row type to a fixed rank for ordering: referee, referee country, venue,
 * capacity, attendance, with UNKNOWN ranked last.
 */
package match.information;

import kotlin.NoWhenBranchMatchedException;

import duel.detail.FooterInfoData;

public abstract class StatSortOrderKt {
    public static final int sortKey(FooterInfoData.RowType stat) {
        // Returns exactly the rank that sortOrder gives.
        return sortOrder(stat);
    }

    public static final int sortOrder(FooterInfoData.RowType stat) {
        switch (stat) {
            case REFEREE:
                return 0;
            case REFEREE_COUNTRY:
                return 1;
            case VENUE:
                return 2;
            case CAPACITY:
                return 3;
            case ATTENDANCE:
                return 4;
            case UNKNOWN:
                // MAX_VALUE keeps UNKNOWN rows after every listed type in ascending order.
                return Integer.MAX_VALUE;
            default:
                // Reached only for a constant not listed above; it throws rather than inventing a
                // rank.
                throw new NoWhenBranchMatchedException();
        }
    }
}
