/*
 * Mutable builder whose size, zero by default, is frozen into a FixedSizeProvider by build.
 */
package app.size;

public final class SizeBuilder {

    public int size;

    public SizeBuilder setSize(int size){
        this.size = size;
        return this;
    }

    public SizeProvider build() {
        return new FixedSizeProvider(size);
    }
}
