package app.time4;

import GE.b_2;

public final class HmsFormatter implements Formatter {
    @Override // app.time4.Formatter
    public String format(int i) {
        // Hours are dropped when under one, while minutes and seconds fall back to "00"; 3725
        // gives "01:02:05", 65 gives "01:05", 0 gives "00:00".
        return formatComponent(i, b_2.HOURS, false) + formatComponent(i, b_2.MINUTES, true) + formatComponent(i, b_2.SECONDS, true);
    }

    public final String formatComponent(int i, b_2 durationUnit, boolean z) {
        kotlin.time.a_2.a_3 converter = kotlin.time.a_2.e;
        b_2 durationUnit2 = b_2.SECONDS;
        double value = converter.a(i, durationUnit2, durationUnit) % 60;
        String valueOf = value >= 1.0d ? value < 10.0d ? "0" + ((int) value) : String.valueOf((int) value) : z ? "00" : "";
        // Seconds end the string, so they get no colon, and an empty part gets none either.
        return valueOf + ((durationUnit == durationUnit2 || valueOf.length() <= 0) ? "" : ":");
    }
}
