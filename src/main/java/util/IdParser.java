/*
 * Turns strings into int, long or double without throwing. Every int method forwards to
 * parseOrDefault, those without a default passing 0; parseLong and toLongOr forward to
 * parseLongOrDefault; parseDouble keeps its own copy of the same null check, trim and catch.
 */
package util;

/**
 * Lenient number parsing for ids and numeric fields read from feeds and preferences. Surrounding
 * whitespace is ignored; a null, empty or malformed value gives the default (0 when none is
 * given) instead of throwing.
 */
public final class IdParser {

    /**
     * Only static methods, so the class is never instantiated.
     */
    private IdParser() {
    }

    public static int parse(String value) {
        return parseOrDefault(value, 0);
    }

    public static int parseOrDefault(String value, int defaultValue) {
        // Checked before trim, because trim on null would throw a NullPointerException, which the
        // catch below does not cover.
        if (value == null) {
            return defaultValue;
        }
        try {
            // " 42 " gives 42; "4.2", "" and 3000000000 (past the int range) throw
            // NumberFormatException and give the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseId(String value) {
        return parseOrDefault(value, 0);
    }

    public static int parseIdOrDefault(String value, int defaultValue) {
        return parseOrDefault(value, defaultValue);
    }

    public static int parseInt(String value) {
        return parseOrDefault(value, 0);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        return parseOrDefault(value, defaultValue);
    }

    public static int toInt(String value) {
        return parseOrDefault(value, 0);
    }

    public static int toIntOr(String value, int defaultValue) {
        return parseOrDefault(value, defaultValue);
    }

    public static long parseLong(String value, long defaultValue) {
        return parseLongOrDefault(value, defaultValue);
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Unlike the int path, 3000000000 parses here; only values past the long range fall
            // back.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long toLongOr(String value, long defaultValue) {
        return parseLongOrDefault(value, defaultValue);
    }

    public static double parseDouble(String value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Decimal and exponent forms parse, so "1e3" gives 1000.0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
