/*
 * Immutable holder for one int, set in the constructor and read through getValue.
 */
package util.holder;

public final class FontStyleResource {
    public final int value;

    public final int getValue() {
        return this.value;
    }

    public FontStyleResource(int value) {
        this.value = value;
    }
}
