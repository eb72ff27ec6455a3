package app.protocol;

/**
 * Turns raw bytes and ints into the escaped wire form of the codec it holds, and reads them back.
 */
public final class PayloadEncoder
{
    public final MessageFields codec;

    /**
     * Default constructor
     */
    public PayloadEncoder()
    {
        this.codec = PrimaryCodec.getInstance();
    }

    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    /**
     * Access the default instance
     */
    public static PayloadEncoder getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns the input array itself when nothing needs escaping, so callers must not modify the
     * result if they still need the original.
     */
    public final byte[] escape(final byte[] data)
    {
        // calculate length of escaped value
        final MessageFields codec = this.codec;

        // The first pass only sizes the output: each escaped byte becomes two, marker plus code.
        int extraBytes = 0;
        for (int i = 0; i < data.length; i++)
        {
            if (codec.escapeCode(data[i]) != -1)
            {
                extraBytes++;
            }
        }

        // skip allocation and copy if no escaping required
        if (extraBytes == 0)
        {
            return data;
        }

        // either copy the unescaped bytes to the new array or
        // apply the escaping and then copy
        final byte[] escaped = new byte[data.length + extraBytes];
        for (int i = 0, j = 0; i < data.length; i++, j++)
        {
            byte c = codec.escapeCode(data[i]);
            if (c != -1)
            {
                escaped[j] = codec.escapeMarker();
                // The pre-increment moves j past the marker so the loop's j++ lands after the code
                // byte.
                escaped[++j] = c;
            }
            else
            {
                escaped[j] = data[i];
            }
        }

        return escaped;
    }

    /**
     * Reads a sequence of bytes from the passed in buffer at the given index
     * until the specified amount of bytes have been read and then performs
     * unescaping of the bytes according to the rules of the provided encoding
     * method. If the read and unescaped values are valid according to the
     * encoding method then a byte array is returned, otherwise an
     * error is thrown depending on the type of issue (incomplete escape
     * sequence or invalid escape sequence)
     * 
     * @param buffer the buffer to read from
     * @param index the position within the buffer to start reading
     * @param amount the amount of bytes to read (including any escape markers)
     * @param codec the encoding method to use for unescaping the values
     * @return a byte array containing the bytes decoded from the buffer
     * @throws IllegalArgumentException if insufficient escaped bytes could be
     * read or an invalid escape sequence was encountered.
     */
    public static byte[] readEscaped(
        final GrowableBuffer buffer,
        int index,
        final int amount,
        final MessageFields codec
        )
    {
        // amount counts wire bytes including markers; the result length is amount minus the number
        // of markers.
        final byte escapeMarker = codec.escapeMarker();

        // count the number of escape markers to compute the unescaped length
        int counter = 0;
        for (int i = index; i < index + amount; i++)
        {
            final byte b = buffer.getByte(i);
            if (b == escapeMarker)
            {
                counter++;
            }
        }
        final byte[] data = new byte[amount - counter];

        // iterate over each byte and do unescaping if the escape marker is
        // encountered by advancing the input buffer index an additional time
        // to retrieve the unescapd byte next
        final int max = index + amount;
        for (int i = index, j = 0; i < max; i++, j++)
        {
            byte b = buffer.getByte(i);
            if (b == escapeMarker)
            {
                // A marker as the last byte in range has no code after it, so the sequence is
                // incomplete.
                if (++i >= max)
                {
                    throw new IllegalArgumentException();
                }

                // unescapeCode returns -1 for a code the codec does not define, which is rejected
                // below.
                data[j] = codec.unescapeCode(buffer.getByte(i));
                if (data[j] == -1)
                {
                    throw new IllegalArgumentException();
                }
            }
            else
            {
                data[j] = b;
            }
        }
        return data;
    }

    public final byte[] encodeVarInt(int value)
    {
        final MessageFields codec = this.codec;

        // Values 0..127 go out as one byte, or two when that byte needs escaping.
        if ((value & 0xFFFFFF80) == 0x00)
        {
            byte b = (byte) value;
            byte c = codec.escapeCode(b);
            if (c == -1)
            {
                return new byte[] { b };
            }
            else
            {
                return new byte[] { codec.escapeMarker(), c };
            }
        }

        // start is the bit offset of the most significant byte to encode
        final int start;
        // Picks the highest non-zero byte, so 0x1234 starts at bit 8 and 0x123456 at bit 16.
        if ((value & 0xFF000000) != 0x00)
        {
            start = 24;
        } 
        else if ((value & 0x00FF0000) != 0x00)
        {
            start = 16;
        }
        else
        {
            start = 8;
        }

        // Ten bytes is the worst case: five 7-bit groups for 32 bits, each of which may be
        // escaped.
        final byte[] data = new byte[10];
        int index = 0;
        int shift = 0;
        for (int i = start; i >= 0; i -= 8, shift++)
        {
            byte b = (byte) (value >> i);
            // Each group takes the high bits of the current byte shifted right by shift+1, joined
            // to the low bits left over from the byte before, so every output byte stays below
            // 0x80.
            data[index] |= ((b < 0) ? 256 + b : b) >> shift + 1;
            byte c = codec.escapeCode(data[index]);
            if (c != -1)
            {
                data[index++] = codec.escapeMarker();
                data[index] = c;
            }
            // Keeps the low (shift+1) bits of b in the top of the next 7-bit group.
            data[++index] |= (b << (7 - shift - 1) & 127);
        }

        // check if last byte requires escaping
        byte c = codec.escapeCode(data[index]);
        if (c != -1)
        {
            data[index++] = codec.escapeMarker();
            data[index] = c;
        }

        // trim the byte array as necessary
        if (++index < 10)
        {
            final byte[] copy = new byte[index];
            System.arraycopy(data, 0, copy, 0, index);
            return copy;
        }

        return data;
    }

    /**
     * Reads a variable-length integer encoded using an escapable data
     * encoding.
     * @return the integer value
     * @throws IllegalArgumentException if an invalid escape sequence is
     * encountered in the buffer.
     */
    public static int readVarInt(
        final GrowableBuffer src,
        int index,
        final int count,
        final MessageFields codec
        )
    {
        // defer to an optimized implementation for single byte integers
        if (count == 1)
        {
            // A one-byte field is a plain value below 0x80 with no escape to undo.
            return src.getByte(index);

        }
        else if (count == 2)
        {
            byte b = src.getByte(index);
            if (b == codec.escapeMarker())
            {
                b = codec.unescapeCode(src.getByte(index + 1));
                if (b == -1)
                {
                    throw new IllegalArgumentException();
                }
                return b;
            }
        }

        int result = 0;
        int shift = -1;
        byte overflow = 0;

        // shift cycles -1, 6, 5, ... modulo 8; when it is above zero the collected bits make a
        // full output byte.
        for (int i = count; i > 0; i-- , shift += 7 , shift %= 8)
        {
            byte value = src.getByte(index++);
            if (value == codec.escapeMarker())
            {
                if (i - 1 <= 0)
                {
                    throw new IllegalArgumentException();
                }
                else
                {
                    --i;
                    final byte c = src.getByte(index++);
                    value = codec.unescapeCode(c);
                    if (value == -1)
                    {
                        throw new IllegalArgumentException();
                    }
                }
            }

            // each encoded byte carries 7 bits; emit a full byte once enough
            // bits have been collected and keep the remainder for the next one
            final int carryShift;
            if (shift > 0)
            {
                // The cast and the +256 below keep sign extension out of the byte being appended.
                int low = (byte) (overflow | value >> shift);
                if (low < 0)
                {
                    low += 256;
                }
                result = (result << 8) | low;
                carryShift = 8 - shift;
            }
            else
            {
                carryShift = -shift;
            }

            overflow = (byte) (value << carryShift);
        }

        return result;
    }
}
