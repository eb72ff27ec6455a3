/*
 * Formats an int timestamp into text, with a Clock as a second input.
 */
package app.time4;

import app.time.Clock;

public interface ParameterizedFormatter {
    String format(int timestamp, Clock clock);
}
