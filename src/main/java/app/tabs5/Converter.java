/*
 * Declares string conversions that read tab data and stats, one also taking a source string.
 */
package app.tabs5;

public interface Converter {
    String convert(String value, stats.BaseTabData data, stats.StatsData stats);
    String convertWithSource(String value, String source, stats.BaseTabData data, stats.StatsData stats);
}
