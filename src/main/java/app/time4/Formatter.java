/*
 * Single-method contract turning an int timestamp into a display string.
 */
package app.time4;

public interface Formatter {
    String format(int timestamp);
}
