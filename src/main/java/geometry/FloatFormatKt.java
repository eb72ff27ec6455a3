package geometry;

public abstract class FloatFormatKt {
    // Rounds half up to the given number of decimals; no decimals yields an integer string.
    public static final String format(float f, int i) {
        int digits;
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // Negative decimal counts are treated as zero.
        digits = Math.max(i, 0);
        float factor = (float) Math.pow(10.0f, digits);
        float f2 = f * factor;
        // Example: 1.25 with 1 decimal scales to 12.5, rounds up to 13 and gives "1.3".
        int i2 = (int) Math.floor(f2);
        float f3 = i2 + (f2 - i2 >= 0.5f ? 1 : 0);
        float f4 = f3 / factor;
        if (digits <= 0) {
            return String.valueOf((int) f4);
        }
        return String.valueOf(f4);
    }
}
