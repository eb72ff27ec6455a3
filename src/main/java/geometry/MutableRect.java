/*
 * A mutable axis-aligned rectangle whose four float edges are public, so callers can read,
 * overwrite, clip and shift it in place. intersect narrows the edges toward another rectangle, and
 * isEmpty then reports whether any area is left. translateBy unpacks a 64-bit offset and hands it
 * to translate. toString prints each edge rounded to one decimal through FloatFormatKt.format.
 */
package geometry;

public final class MutableRect {

    public float left;

    public float top;

    public float right;

    public float bottom;

    public MutableRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    /**
     * Keeps the larger left and top and the smaller right and bottom, so (0,0,10,10) clipped by
     * (5,5,20,20) becomes (5,5,10,10); disjoint inputs leave left >= right or top >= bottom.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    /**
     * Zero width or height counts as empty, as do the inverted edges a disjoint intersect leaves
     * behind.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final void set(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public final void translateBy(long offset) {
        // Shifting right and casting takes the high word and masking takes the low word; each int
        // is then reinterpreted as float bits, not converted numerically.
        translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
    }

    public final void translate(float dx, float dy) {
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public String toString() {
        return "MutableRect(" + FloatFormatKt.format(this.left, 1) + ", " + FloatFormatKt.format(this.top, 1) + ", " + FloatFormatKt.format(this.right, 1) + ", " + FloatFormatKt.format(this.bottom, 1) + ')';
    }
}
