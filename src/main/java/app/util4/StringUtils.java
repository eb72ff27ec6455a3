/*
 * Gathers static string helpers: a lazily built locale collator, joining with an optional skip of
 * null or empty items, fixed-width padding that truncates longer input, prefix replacement and
 * regex splitting. join reuses one StringBuilder per thread.
 */
package app.util4;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class StringUtils {
    public static Collator collator;

    public static ThreadLocal builderCache = new ThreadLocal() {
        @Override
        public StringBuilder initialValue() {
            return new StringBuilder();
        }
    };

    /**
     * Built from the default locale on the first call and then cached, so later locale changes are
     * ignored. Strength 0 is Collator.PRIMARY, which compares base letters only.
     */
    public static Collator getCollator() {
        Collator result;
        if (collator == null) {
            result = Collator.getInstance(Locale.getDefault());
            result.setStrength(0);
            collator = result;
        }
        return collator;
    }

    public static String joinList(String separator, List list) {
        return join(separator, (String[]) list.toArray(new String[list.size()]), Collections.emptySet());
    }

    /**
     * Separators go only between kept elements: with SKIP_EMPTY, {"a","","b"} gives "a,b", and
     * without it "a,,b", where a null element appends "null". The shared buffer is cleared both
     * before and after use.
     */
    public static String join(String separator, String[] elements, Set joinOptions) {
        StringBuilder builder = (StringBuilder) builderCache.get();
        builder.setLength(0);
        boolean appended = false;
        for (String element : elements) {
            if (joinOptions.contains(JoinOption.SKIP_EMPTY) && (element == null || element.isEmpty())) {
                // skip
            } else {
                if (appended) {
                    builder.append(separator);
                }
                builder.append(element);
                appended = true;
            }
        }
        String result = builder.toString();
        builder.setLength(0);
        return result;
    }

    /**
     * Input at least size long is cut to its first size chars. Shorter input is right-aligned with
     * spaces that are then replaced by padding, so ("7", 3, "0") gives "007".
     */
    public static String padLeft(String value, int size, String padding) {
        String result;
        if (value.length() >= size) {
            result = value.substring(0, size);
        } else {
            result = String.format(Locale.US, "%1$" + size + "s", new Object[]{value});
            result = result.substring(0, size).replace(" ", padding);
        }
        return result;
    }

    /**
     * Left-aligned counterpart of padLeft: ("7", 3, "0") gives "700".
     */
    public static String padRight(String value, int size, String padding) {
        String result;
        if (value.length() >= size) {
            result = value.substring(0, size);
        } else {
            result = String.format(Locale.US, "%1$-" + size + "s", new Object[]{value});
            result = result.substring(0, size).replace(" ", padding);
        }
        return result;
    }

    public static String replacePrefix(String text, String prefix, String replacement) {
        String result = text;
        if (text.startsWith(prefix)) {
            result = text.replaceFirst(prefix, replacement);
        }
        if (!result.startsWith(replacement)) {
            result = replacement + text;
        }
        return result;
    }

    /**
     * delimiter is a regex and trailing empty strings are dropped, so splitting "a,b,," on ","
     * yields two items.
     */
    public static String[] split(String text, String delimiter) {
        return text.split(delimiter);
    }

    public enum JoinOption {
        SKIP_EMPTY
    }
}
