/*
 * Appends a per-match sort suffix to the base key from SortKeyFactory, so matches with equal base
 * keys are then ordered by suffix.
 */
package sorting.keys;

import sorting.SortKey;
import sorting.Sortable;

public class SuffixedSortKey implements SortKey {

    public final SortKeyFactory keyGenerator;

    public SuffixedSortKey(SortKeyFactory keyGenerator) {
        this.keyGenerator = keyGenerator;
    }

    @Override
    public String buildKey(Sortable sortable) {
        return buildKey((SuffixedSortable) sortable);
    }

    public String buildKey(SuffixedSortable sortableMatchInfo) {
        String result =  keyGenerator.buildKey(sortableMatchInfo);
        // A null suffix is concatenated as the text null.
        return result + sortableMatchInfo.getSortSuffix();
    }
}
