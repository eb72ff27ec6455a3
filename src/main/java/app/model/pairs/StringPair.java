/*
 * Holds two strings, left and right, in final fields fixed at construction.
 */
package app.model.pairs;

public final class StringPair implements PairMarker {
    public final String left;
    public final String right;

    public StringPair(String left, String right) {
        this.left = left;
        this.right = right;
    }
}
