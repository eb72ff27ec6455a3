/*
 * Supplies clock-format and bonus switches plus period bonuses keyed by status id.
 */
package app.scoreformat;

import java.util.Map;

public interface FormatSource {

        boolean isClockFormat();
        boolean isBonusEnabled();
        Map<Integer, PeriodBonus> getPeriodMap();

}
