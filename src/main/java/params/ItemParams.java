package params;

import sorting.Sortable;

/**
 * The sort values of a list row (app.adapter3.RowItem over a participant row): a flag, a name and
 * two numbers, with an optional parent row whose values sort after the row's own.
 */
public interface ItemParams extends Sortable {

    boolean isFlagged();

    String getName();

    int getFirstValue();

    int getSecondValue();

    ItemParams getParent();

    /**
     * The row's values in sort order, followed by the parent's.
     */
    Object[] getValues();
}
