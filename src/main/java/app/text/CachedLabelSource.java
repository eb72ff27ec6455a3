package app.text;

import format.Formatter;
import model.rows.RowData;

/**
 * The label of a league row as the loader formats its header data, worked out on the first read
 * and kept; when the loader gives no text, the fallback's label is used.
 */
public final class CachedLabelSource implements LabelSource {

    public final RowData rowData;
    public final Formatter loader;
    public final LabelSource fallback;
    public String text;

    public CachedLabelSource(RowData rowData, Formatter loader, LabelSource fallback) {
        this.rowData = rowData;
        this.loader = loader;
        this.fallback = fallback;
    }

    @Override
    public String getText() {
        if (text == null) {
            String formatted = loader.format(rowData);
            text = formatted == null || formatted.isEmpty() ? fallback.getText() : formatted;
        }
        return text;
    }
}
