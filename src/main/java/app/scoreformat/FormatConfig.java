/*
 * Wraps another FormatSource and narrows it with local switches. Clock format and bonus are
 * reported only when both the wrapped source and the local flag are true, while the period map
 * passes straight through.
 */
package app.scoreformat;

import java.util.Map;

public class FormatConfig implements FormatSource {

    public FormatSource source;
    public boolean clockFormat;
    public boolean bonusEnabled;

    @Override
    public boolean isBonusEnabled() {
        // Requires setSource first; after reset the source is null and this call throws
        // NullPointerException.
        return source.isBonusEnabled() && bonusEnabled;
    }

    public void reset() {
        source = null;
        clockFormat = false;
        bonusEnabled = false;
    }

    public void setBonusEnabled(boolean bonusEnabled) {
        this.bonusEnabled = bonusEnabled;
    }

    @Override
    public Map<Integer, PeriodBonus> getPeriodMap() {
        return source.getPeriodMap();
    }

    public void setClockFormat(boolean clockFormat) {
        this.clockFormat = clockFormat;
    }

    public void setSource(FormatSource source) {
        this.source = source;
    }

    @Override
    public boolean isClockFormat() {
        return source.isClockFormat() && clockFormat;
    }
}
