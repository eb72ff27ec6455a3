/*
 * Decorator that prefixes every key before passing reads and writes on to the next handler;
 * pending checks and flushes pass through unchanged.
 */
package app.user;

import java.util.List;

public class PrefixedDataHandler implements DataHandler {
    private DataHandler next;
    private String prefix;

    public PrefixedDataHandler(DataHandler next, String prefix) {
        this.next = next;
        this.prefix = prefix;
    }

    private String prefixKey(String property) {
        // A null or empty key addresses the prefix itself; with prefix "s", key "t" becomes "s.t".
        if (property == null || property.length() <= 0) {
            return prefix;
        }
        return prefix + "." + property;
    }

    @Override
    public boolean hasPending(List keys) {
        return next.hasPending(keys);
    }

    @Override
    public Object read(String key) {
        return next.read(prefixKey(key));
    }

    @Override
    public void write(TypedValue2 value, String key) {
        next.write(value, prefixKey(key));
    }

    @Override
    public void flush() {
        next.flush();
    }
}
