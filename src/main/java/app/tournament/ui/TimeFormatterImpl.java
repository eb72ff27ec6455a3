/*
 * formatTime passes the value to formatSecondsInZone with the default time zone; formatDate
 * returns SportUtils.getSportTypeLabel for the same int.
 */
package app.tournament.ui;

import app.feature.SportUtils;
import app.time.DateFormatter2;
import app.time.DefaultTimeZone;

public class TimeFormatterImpl implements TimeFormatter {

    @Override
    public String formatDate(int time) {
        return SportUtils.getSportTypeLabel(time);
    }

    @Override
    public String formatTime(int time) {
        return DateFormatter2.TimeFormat.INSTANCE.formatSecondsInZone(time, DefaultTimeZone.INSTANCE);
    }
}
