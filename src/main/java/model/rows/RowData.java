package model.rows;

import app.participant.AppSingleton;
import app.participant.EventDataCache;
import app.text.format.FormattedText;

/**
 * Formatted-text view over a header binding; reads the binding on every call rather than caching.
 */
public class RowData implements FormattedText {

    public final EventDataCache source;
    public final Object[] values = new Object[5];

    public RowData(EventDataCache source) {
        this.source = source;
    }

    @Override
    public Object[] toArray() {
        values[0] = isValid();
        values[1] = getCount();
        values[2] = getKey();
        values[3] = getTitle();
        return values;
    }

    @Override
    public boolean isValid() {
        return source.isValid();
    }

    @Override
    public String getTitle() {
        return source.title;
    }

    @Override
    public String getKey() {
        // The formatter receives the validity flag, so the key text can differ for valid and
        // invalid sources.
        return source.sport.getConfig()
                .getFormatter()
                .format(isValid(), source.identifier);
    }

    @Override
    public int getCount() {
        return AppSingleton.getInstance().getCount(source.sport);
    }
}
