/*
 * Formats elapsed event time, given in seconds, into a display string using a FormatSource's
 * period bonuses and switches. formatTime does not read the config field, which getConfig returns.
 */
package app.scoreformat;

import java.util.Map;

public class TimeFormatter {

    public FormatConfig config = new FormatConfig();

    public String formatTime(
            int time,
            int startTime,
            int eventStatusId,
            FormatSource source
    ) {
        // Clock format gives "m:ss"; otherwise whole minutes, shown as "count+" or
        // "count+extra" once the period's count is exceeded.

        int sourceTime = time - startTime;

        int extra = 0;
        int countBonus = 0;

        Map<Integer, PeriodBonus> map = source.getPeriodMap();
        if(map.containsKey(eventStatusId)) {
            extra = map.get(eventStatusId).extraMinutes;
        }

        // Negative elapsed time clamps both minutes and seconds to zero.
        int firstNumber = ((sourceTime / 60) < 0) ? 0 : (sourceTime / 60);
        int lastNumber = ((sourceTime % 60) < 0) ? 0 : (sourceTime % 60);

        // Non-clock mode adds one, so 125 s past start with no extra gives 3, while clock mode
        // gives 2:05.
        firstNumber = firstNumber + (source.isClockFormat() ? extra : (extra + 1));

        // Only a negative extraMinutes can push firstNumber below zero, which yields an empty
        // string.
        if ( firstNumber >= 0 ) {
            if ( source.isClockFormat() ) {
                return String.format("%d:%02d", firstNumber, lastNumber);
            }
            else {
                if ( map.containsKey(eventStatusId) ) {
                    // With extraCount 45, 3000 s elapsed gives firstNumber 51, then countBonus 45
                    // and firstNumber 6, shown as 45+6 with bonus on or as 45+ without.
                    if ( firstNumber > map.get(eventStatusId).extraCount ) {
                        countBonus = map.get(eventStatusId).extraCount;
                        firstNumber = firstNumber - (countBonus);
                    }
                }

                if ( source.isBonusEnabled() && countBonus > 0 ) {
                    return String.format("%d+%d", countBonus, firstNumber);
                }
                else {
                    return countBonus > 0 ? String.format("%d+", countBonus) : String.format("%d", firstNumber + countBonus);
                }
            }
        }
        else return "";

    }

    public FormatConfig getConfig() {
        return config;
    }
}
