/*
 * Size provider that always returns the value fixed at construction.
 */
package app.size;

public final class FixedSizeProvider implements SizeProvider {
    public final int size;

    public FixedSizeProvider(int size) {
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }
}
