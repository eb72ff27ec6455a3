package app.text;

import model.rows.RowData;

/**
 * The label of a league row as its header data names it: the league's title.
 */
public final class RowLabelSource implements LabelSource {

    public final RowData rowData;

    public RowLabelSource(RowData rowData) {
        this.rowData = rowData;
    }

    @Override
    public String getText() {
        return rowData.getCode();
    }
}
