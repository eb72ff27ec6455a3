/*
 * Formats a seconds count as zero-padded hh:mm:ss, dropping the hour part below one hour: 3725
 * gives 01:02:05 and 65 gives 01:05.
 */
package app.time4;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class HmsFormatter implements Formatter {
    @Override // app.time4.Formatter
    public String format(int i) {
        return formatComponent(i, DurationUnit.HOURS, false) + formatComponent(i, DurationUnit.MINUTES, true) + formatComponent(i, DurationUnit.SECONDS, true);
    }

    public final String formatComponent(int i, DurationUnit durationUnit, boolean z) {
        Duration.Companion converter = Duration.Companion;
        DurationUnit durationUnit2 = DurationUnit.SECONDS;
        double value = converter.convert(i, durationUnit2, durationUnit) % 60;
        // A value below one becomes empty for hours but 00 for minutes and seconds, so 5 gives
        // 00:05.
        String valueOf = value >= 1.0d ? value < 10.0d ? "0" + ((int) value) : String.valueOf((int) value) : z ? "00" : "";
        return valueOf + ((durationUnit == durationUnit2 || valueOf.length() <= 0) ? "" : ":");
    }
}
