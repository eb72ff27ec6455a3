/*
 * Accumulates an int hash by folding values in one at a time. It starts from 17, and each step
 * multiplies the running hash by 31 and adds the value's int form. Every typed append funnels into
 * appendInt, either directly or after converting bits, and returns the builder so calls can chain.
 * Arrays are hashed element by element, so both call order and element order change the result.
 * getHash or hashCode read the current total at any time.
 */
package app.util4;

public class HashBuilder {
    public final int multiplier;
    /**
     * Running total. It is public and non-final, so it can be read or reset between appends;
     * overflow wraps silently under int arithmetic.
     */
    public int hash;

    /**
     * Seeds 17 and 31, so an empty builder's getHash returns 17.
     */
    public HashBuilder() {
        multiplier = 31;
        hash = 17;
    }

    public static HashBuilder create() {
        return new HashBuilder();
    }

    /**
     * Bytes, chars and shorts widen to int, so a byte of -1 adds -1, while char 65535 adds 65535.
     */
    public HashBuilder appendByte(byte value) {
        return appendInt(value);
    }

    public HashBuilder appendChar(char value) {
        return appendInt(value);
    }

    /**
     * Uses the raw bit pattern, so 0.0 and -0.0 hash differently and every NaN hashes alike.
     */
    public HashBuilder appendDouble(double value) {
        return appendLong(Double.doubleToLongBits(value));
    }

    public HashBuilder appendFloat(float value) {
        return appendInt(Float.floatToIntBits(value));
    }

    /**
     * Example from a fresh builder: appendInt(5) gives 17*31+5 = 532, then appendInt(2) gives
     * 532*31+2 = 16494.
     */
    public HashBuilder appendInt(int value) {
        hash = (hash * multiplier) + value;
        return this;
    }

    /**
     * Folds the high 32 bits into the low ones by XOR before truncating, so 1L and 1L<<32 both
     * contribute 1.
     */
    public HashBuilder appendLong(long value) {
        return appendInt((int) (value ^ (value >>> 32)));
    }

    /**
     * Null adds zero after the multiply, the same as appendInt(0). A non-array object contributes
     * its own hashCode, so the result is only as stable as that method.
     */
    public HashBuilder appendObject(Object value) {
        if (value == null) {
            hash = hash * multiplier;
        } else if (value.getClass().isArray()) {
            if (value instanceof long[]) {
                appendLongs((long[]) value);
            } else if (value instanceof int[]) {
                appendInts((int[]) value);
            } else if (value instanceof short[]) {
                appendShorts((short[]) value);
            } else if (value instanceof char[]) {
                appendChars((char[]) value);
            } else if (value instanceof byte[]) {
                appendBytes((byte[]) value);
            } else if (value instanceof double[]) {
                appendDoubles((double[]) value);
            } else if (value instanceof float[]) {
                appendFloats((float[]) value);
            } else if (value instanceof boolean[]) {
                appendBooleans((boolean[]) value);
            } else {
                // Any non-primitive array, such as String[], is cast to Object[].
                appendObjects((Object[]) value);
            }
        } else {
            hash = hash * multiplier + value.hashCode();
        }
        return this;
    }

    public HashBuilder appendShort(short value) {
        return appendInt(value);
    }

    @Override
    public int hashCode() {
        return getHash();
    }

    /**
     * true adds 0 and false adds 1.
     */
    public HashBuilder appendBoolean(boolean value) {
        return appendInt(value ? 0 : 1);
    }

    /**
     * A null array adds 0 after the multiply, while an empty array leaves the hash unchanged, so
     * the two hash differently; every array method below does the same.
     */
    public HashBuilder appendBytes(byte[] values) {
        if (values == null) {
            hash = hash * multiplier;
        } else {
            for (int i = 0; i < values.length; i++) {
                appendByte(values[i]);
            }
        }
        return this;
    }

                public HashBuilder appendChars(char[] values) {
                    if (values == null) {
                        hash = hash * multiplier;
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            appendChar(values[i]);
                        }
                    }
                    return this;
                }

                public HashBuilder appendDoubles(double[] values) {
                    if (values == null) {
                        hash = hash * multiplier;
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            appendDouble(values[i]);
                        }
                    }
                    return this;
                }

                public HashBuilder appendFloats(float[] values) {
                    if (values == null) {
                        hash = hash * multiplier;
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            appendFloat(values[i]);
                        }
                    }
                    return this;
                }

                public HashBuilder appendInts(int[] values) {
                    if (values == null) {
                        hash = hash * multiplier;
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            appendInt(values[i]);
                        }
                    }
                    return this;
                }

                public HashBuilder appendLongs(long[] values) {
                    if (values == null) {
                        hash = hash * multiplier;
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            appendLong(values[i]);
                        }
                    }
                    return this;
                }

                public HashBuilder appendObjects(Object[] values) {
                    if (values == null) {
                        hash = hash * multiplier;
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            appendObject(values[i]);
                        }
                    }
                    return this;
                }

                public HashBuilder appendShorts(short[] values) {
                    if (values == null) {
                        hash = hash * multiplier;
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            appendShort(values[i]);
                        }
                    }
                    return this;
                }

                public HashBuilder appendBooleans(boolean[] values) {
                    if (values == null) {
                        hash = hash * multiplier;
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            appendBoolean(values[i]);
                        }
                    }
                    return this;
                }

                public int getHash() {
                    return hash;
                }
            }
