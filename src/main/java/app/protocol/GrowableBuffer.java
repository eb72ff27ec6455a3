/*
 * Wraps a heap ByteBuffer that grows on writes, plus an optional table of positions keyed by enum
 * ordinal. Callers write with the put methods, call flip2 before reading, and then call clear2 or
 * compact to return to write mode. SocketReader follows this cycle on each chunk it reads. Growth
 * happens only while the limit equals the capacity, so after flip2 ensureCapacity never
 * reallocates.
 */
package app.protocol;

import java.nio.ByteBuffer;

public class GrowableBuffer {
    public ByteBuffer buffer;
    /**
     * Indexed by enum ordinal and allocated on the first markPosition call.
     */
    public int[] positions; // marked

    public GrowableBuffer() {
        this(4096);
    }

    public GrowableBuffer(int i) {
        this.buffer = ByteBuffer.allocate(i);
    }

    public final void putByte(byte b) {
        this.ensureCapacity(1);
        this.buffer.put(b);
    }

    /**
     * Absolute read of bytesOut.length bytes. The current position is saved and restored, so this
     * does not disturb sequential reads or writes.
     */
    public final void getBytesAt(int position, byte[] bytesOut) {
        final int tempPosition = buffer.position();

        buffer.position(position);
        buffer.get(bytesOut);
        buffer.position(tempPosition);
    }

    /**
     * The first allocation has 5 slots, or ordinal+1 if larger. Later growth gives ordinal*3/2
     * slots; for example, ordinal 7 against 5 slots gives 10. The mark records the current buffer
     * position.
     */
    public final void markPosition(Enum mark) {
        if(this.positions == null) {
            this.positions = new int[mark.ordinal() >= 5 ? mark.ordinal() + 1 : 5];
        } else if(mark.ordinal() >= this.positions.length) {
            int[] newPositions = new int[mark.ordinal() * 3 / 2];
            System.arraycopy(this.positions, 0, newPositions, 0, this.positions.length);
            this.positions = newPositions;
        }

        this.positions[mark.ordinal()] = this.buffer.position();
    }

    // The bytes are always taken from the start of the array; "end" is the count.
    public final void putRange(byte[] bytes, int start, int end) {
        this.ensureCapacity(end);
        this.buffer.put(bytes, 0, end);
    }

    /**
     * Returns 0 both for ordinals beyond the table and for slots never marked, so 0 cannot be told
     * apart from a real mark at position 0.
     */
    public final int getMarkedPosition(Enum position) {
        if(this.positions != null && position.ordinal() < this.positions.length) {
            return this.positions[position.ordinal()];
        }

        return 0;
    }

    public final void putAll(byte[] bytes) {
        this.ensureCapacity(bytes.length);
        this.buffer.put(bytes);
    }

    /**
     * Sets position to 0 and limit to capacity without erasing bytes.
     */
    public final void clear2() {
        this.buffer.clear();
    }

    /**
     * Moves the bytes between position and limit to the front and leaves the buffer in write mode
     * just after them.
     */
    public final void compact() {
        this.buffer.compact();
    }

    /**
     * Example: capacity 4096, position 4000, and 200 bytes requested. Only 96 bytes remain, so the
     * new capacity is (4000+200)*3/2+1 = 6301. flip makes the old content 0..position readable,
     * and put copies it over, so existing offsets and marks stay valid.
     */
    public final void ensureCapacity(int length) {
        final int capacity = buffer.capacity();
        if(buffer.limit() < capacity) { return; }
        final int position = buffer.position();
        final int remaining = capacity - position;
        if (length <= remaining) { return; }
        final int newCapacity = (position + length) * 3 / 2 + 1;
        ByteBuffer newBuffer = ByteBuffer.allocate(newCapacity);
        buffer.flip(); // reset current buffer by setting position to 0
        newBuffer.put(buffer);
        buffer = newBuffer;
    }

    /**
     * Returns the whole backing array, not just the valid range. After growth it is a different
     * array, so do not hold the reference across writes.
     */
    public final byte[] getArray() {
        return this.buffer.array();
    }

    public final void flip2() {
        this.buffer.flip();
    }

    public final int getLimit() {
        return this.buffer.limit();
    }

    public final int getPosition() {
        return this.buffer.position();
    }

    public final void setPosition(int i) {
        this.buffer.position(i);
    }

    public final byte getByte(int i) {
        return this.buffer.get(i);
    }

    /**
     * Shows printable ASCII 32..126 as is, a CR LF pair as one newline, and any other byte as
     * <0xHH>. Negative bytes are shifted by 256: -1 gives <0xFF>, and 5 gives <0x05>. The range is
     * also cut off at the limit.
     */
    public final String dump(int from, int to) {
        final StringBuilder sb = new StringBuilder(GrowableBuffer.class.getSimpleName());
        sb.append(" [pos=");
        sb.append(this.buffer.position());
        sb.append(", limit=");
        sb.append(this.buffer.limit());
        sb.append(", bytes=\n");

        for(int i = from; i < this.buffer.limit() && i < to; i++) {
            int b = this.getByte(i);
            if(b >= 32 && b <= 126) { // Printable char 32 - 126 have a visible byte
                sb.append((char) b);
            } else {
                if(b == 13 && (i + 1 < this.buffer.limit() && this.getByte(i + 1) == 10)) {
                    sb.append("\n");
                    ++i;
                } else {
                    sb.append("<0x");

                    if(b >= 0 && b <= 15) {
                        sb.append("0");
                    }

                    if(b < 0) { b += 256; }

                    sb.append(Integer.toString(b, 16).toUpperCase());
                    sb.append(">");
                }
            }
        }

        sb.append("]");
        return sb.toString();
    }

    @Override
    public String toString() {
        // Dumps from 0 to the limit regardless of the current position.
        return this.dump(0, this.buffer.limit());
    }
}
