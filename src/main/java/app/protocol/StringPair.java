/*
 * Serializable immutable pair of strings. toString gives "[first : second] " with a trailing
 * space, showing null as "null"; for example, ("a","b") gives "[a : b] ".
 */
package app.protocol;

import java.io.Serializable;

public class StringPair implements Serializable {
    public final String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        return "[" + (first != null ? first : "null") + " : " + (second != null ? second : "null") + "] ";
    }
}
