/*
 * Extends the base key from SortKeyFactory with a scheduling segment chosen by TBD status,
 * category and live state. It then appends the start time and the display text right-padded to 10
 * characters.
 */
package sorting.keys;

import app.util4.StringUtils;

import util.IdParser;

import sorting.SortKey;
import sorting.Sortable;

public class ScheduledSortKey implements SortKey {

    public final SortKeyFactory keyGenerator;

    public ScheduledSortKey(SortKeyFactory keyGenerator) {
        this.keyGenerator = keyGenerator;
    }

    @Override
    public String buildKey(Sortable sortable) {
        return buildKey((ScheduledSortable) sortable);
    }

    public String buildKey(ScheduledSortable sortableMatchInfo) {
        StringBuilder sortKey = new StringBuilder();
        sortKey.append(keyGenerator.buildKey(sortableMatchInfo));

        String category = sortableMatchInfo.getCategoryName();
        String code = sortableMatchInfo.getNumericCode();
        // Only codes made entirely of three or more digits count as numeric: 123 qualifies, while
        // 12 or 12a do not, and null never does.
        boolean sortTransformed = code != null && code.matches("^[0-9]{3,}$");
        long numericCode = 0;
        if (sortableMatchInfo.isTbd() && sortTransformed) {
            sortKey.append(code);
        } else if (category != null && !category.isEmpty()) {
            sortKey.append("9999");
            sortKey.append(StringUtils.padLeft(category, 4, "0"));
            // A live match that is not TBD gets ten zeros, which puts it ahead of other matches in
            // the same category.
            if (!sortableMatchInfo.isTbd() && sortableMatchInfo.isLive()) {
                sortKey.append("0000000000");
            } else {
                if (sortTransformed) {
                    // For example, code 123 gives 9999999999 + 123 = 10000000122. A code without
                    // the digit pattern uses 9999999999 alone.
                    numericCode = 9999999999L + IdParser.parseLong(code, -1L);
                } else {
                    numericCode = 9999999999L;
                }
                sortKey.append(StringUtils.padLeft("" + numericCode, 10, "0"));
            }
        } else {
            // With no category, 0000 fills the place of the category block.
            sortKey.append("0000");
        }

        sortKey.append(sortableMatchInfo.getStartTime());
        sortKey.append(StringUtils.padRight(sortableMatchInfo.getDisplayText(), 10, " "));

        return sortKey.toString();
    }
}
