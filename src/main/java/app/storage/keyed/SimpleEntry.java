/*
 * Mutable string key/value pair with two text forms: serialize gives "key;value" and toString
 * gives "value_key", and the one-argument constructor parses either.
 */
package app.storage.keyed;

import java.util.Objects;

public class SimpleEntry implements Entry {
    public String key;
    public String value;

    public SimpleEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Any ';' means the "key;value" form with exactly two parts, so "a;b;c" throws. Otherwise the
     * string must split into exactly three '_' parts, so "5_x_y" becomes value "5" and key "x_y".
     * Output from toString therefore parses back only when the key has one underscore and the
     * value none.
     */
    public SimpleEntry(String serialized) {
        if (serialized.contains(";")) {
            String[] split = serialized.split(";");
            if (split.length == 2) {
                this.key = split[0];
                this.value = split[1];
                return;
            }
            throw new RuntimeException("Bad serialized entry used! ("+serialized+")");
        }
        String[] split = serialized.split("_");
        if (split.length == 3) {
            this.key = split[1] + "_" + split[2];
            this.value = split[0];
        } else {
            throw new RuntimeException("Bad serialized entry used! ("+serialized+")");
        }
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SimpleEntry)) {
            return false;
        }
        SimpleEntry entry = (SimpleEntry) o;
        return Objects.equals(this.key, entry.key) && Objects.equals(this.value, entry.getValue());
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String serialize() {
        return this.key + ";" + this.value;
    }

    @Override
    public String toString() {
        return this.value + "_" + this.key;
    }
}
