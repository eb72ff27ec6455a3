package app.sortkeys.sources;

import app.util4.StringUtils;

import params.ItemParams;
import sorting.SortKey;
import sorting.Sortable;

/**
 * Sort key of a sport row: its {@link ItemParams} values in sort order, the parent's after the
 * row's own. A flag is "A" when set, "B" when not ('A' comes before 'B'); numbers are padded to
 * width 3 with "0"; a missing value adds nothing.
 */
public class DefaultResolver implements SortKey {

    @Override
    public String buildKey(Sortable sortable) {
        StringBuilder key = new StringBuilder();
        for (Object value : ((ItemParams) sortable).getValues()) {
            if (value instanceof Boolean) {
                key.append((Boolean) value ? "A" : "B");
            } else if (value instanceof Integer) {
                key.append(StringUtils.padLeft("" + value, 3, "0"));
            } else if (value != null) {
                key.append(value);
            }
        }
        return key.toString();
    }
}
