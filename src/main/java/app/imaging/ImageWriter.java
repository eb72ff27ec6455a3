/*
 * Serializes an image container: the header from getHeader(), then a fixed 78-byte record, then
 * the children via writeChildren. The record carries frameCount, three offsets, resolutions, DPI
 * values, colorType, a length-prefixed label and bitDepth. size() must agree with this layout,
 * counting the children, the 78 bytes and a header of 8 or 16 bytes.
 */
package app.imaging;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import bytes.BufferWriter;
import bytes.StringBytes;

import media.MediaContainer;

public final class ImageWriter extends ImageFrame implements MediaContainer {
    public int bitDepth;
    public int colorType;
    public int horizontalResolution;
    public int verticalResolution;
    public String label = "";
    public double horizontalDpi = 72.0d;
    public double verticalDpi = 72.0d;
    /**
     * Exactly three entries, each written in order as a 32-bit value.
     */
    public long[] offsets = new long[3];

    public ImageWriter(String type) {
        super(type);
        this.bitDepth = 24;
        this.colorType = 1;
    }

    @Override
    public void writeTo(WritableByteChannel channel) throws IOException {
        channel.write(getHeader());
        // ByteBuffer.allocate zero-fills, so the 6 bytes skipped by position(6) and any unwritten
        // bytes go out as zeros.
        ByteBuffer allocate = ByteBuffer.allocate(78);
        allocate.position(6);
        BufferWriter.writeUInt16(allocate, this.frameCount);
        BufferWriter.writeUInt16(allocate, 0);
        BufferWriter.writeUInt16(allocate, 0);
        BufferWriter.writeUInt32(allocate, this.offsets[0]);
        BufferWriter.writeUInt32(allocate, this.offsets[1]);
        BufferWriter.writeUInt32(allocate, this.offsets[2]);
        BufferWriter.writeUInt16(allocate, getHorizontalResolution());
        BufferWriter.writeUInt16(allocate, getVerticalResolution());
        BufferWriter.writeFixedPoint(allocate, getHorizontalDpi());
        BufferWriter.writeFixedPoint(allocate, getVerticalDpi());
        BufferWriter.writeUInt32(allocate, 0);
        BufferWriter.writeUInt16(allocate, getColorType());
        byte[] labelBytes = StringBytes.toBytes(getLabel());
        // Example: a 40-byte label writes the length 31 and its first 31 bytes. A 5-byte label
        // writes 5, its bytes, then 26 zero bytes. The default empty label writes 0 followed by 31
        // zeros.
        int length = Math.min(labelBytes.length, 31);
        BufferWriter.writeUInt8(allocate, length);
        allocate.put(labelBytes, 0, length);
        // Pad the label field to its fixed width of 31 bytes.
        // A label of 31 bytes gets no padding; anything longer is cut to 31 bytes so it
        // fits the 78-byte buffer.
        if (length < 31) {
            do {
                length++;
                allocate.put((byte) 0);
            } while (length < 31);
        }
        BufferWriter.writeUInt16(allocate, getBitDepth());
        BufferWriter.writeUInt16(allocate, 65535);
        // rewind resets the position to 0 so the channel sends all 78 bytes, including the leading
        // 6, rather than only what follows the last put.
        channel.write((ByteBuffer) allocate.rewind());
        writeChildren(channel);
    }

    @Override
    public long size() {
        // Header takes 8 bytes, or 16 when a large size is needed.
        return getChildrenSize() + 78 + (!largeHeader && getChildrenSize() + ((long) 86) < 4294967296L ? 8 : 16);
    }

    public void setBitDepth(int value) {
        this.bitDepth = value;
    }

    public void setColorType(int value) {
        this.colorType = value;
    }

    public void setHorizontalDpi(double dpi) {
        this.horizontalDpi = dpi;
    }

    public void setHorizontalResolution(int value) {
        this.horizontalResolution = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVerticalDpi(double dpi) {
        this.verticalDpi = dpi;
    }

    public void setVerticalResolution(int value) {
        this.verticalResolution = value;
    }

    public int getBitDepth() {
        return this.bitDepth;
    }

    public int getColorType() {
        return this.colorType;
    }

    public double getHorizontalDpi() {
        return this.horizontalDpi;
    }

    public int getHorizontalResolution() {
        return this.horizontalResolution;
    }

    public String getLabel() {
        return this.label;
    }

    public double getVerticalDpi() {
        return this.verticalDpi;
    }

    public int getVerticalResolution() {
        return this.verticalResolution;
    }
}
