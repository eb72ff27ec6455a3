package model.rows;

import app.participant.AppSingleton;
import app.participant.EventDataCache;
import app.text.format.FormattedText;

/**
 * Formatted-text view over a header binding; reads the binding on every call rather than caching.
 * As FormattedText: isHome is the league's validity, getIndex the sport's count, getSuffix the
 * key and getCode the title.
 */
public class RowData implements FormattedText {

    public final EventDataCache source;
    public final Object[] values = new Object[5];

    public RowData(EventDataCache source) {
        this.source = source;
    }

    @Override
    public Object[] toArray() {
        values[0] = isHome();
        values[1] = getIndex();
        values[2] = getSuffix();
        values[3] = getCode();
        return values;
    }

    @Override
    public boolean isHome() {
        return source.isValid();
    }

    @Override
    public String getCode() {
        return source.title;
    }

    @Override
    public String getSuffix() {
        // The formatter receives the validity flag, so the key text can differ for valid and
        // invalid sources.
        return source.sport.getResultInfo()
                .getFormatter()
                .formatScore(isHome(), source.parsedId);
    }

    @Override
    public int getIndex() {
        return AppSingleton.getInstance().getCount(source.sport);
    }
}
