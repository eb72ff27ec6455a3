/*
 * Wraps exactly one Boolean, Number or String, each rejected when null, and converts between these
 * forms on request. A string is turned into a number lazily, and a boolean reads as its text.
 * equals treats numbers by value across types: whole types compare as long or BigInteger, other
 * numbers as double with NaN equal to NaN, and two BigDecimals by compareTo. hashCode follows the
 * same split between whole and other numbers.
 */
package gson;

import gson.internal.LazilyParsedNumber;
import gson.internal.NumberLimits;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    /**
     * Set only by the constructors, which reject null, so it is never null.
     */
    public final Object value;
    /**
     * Creates a primitive instance from the specified value.
     *
     * @throws NullPointerException if value is {@code null}
     */
    public JsonPrimitive(Boolean bool) {
        this.value = Objects.requireNonNull(bool);
    }
    public JsonPrimitive(Number number) {
        this.value = Objects.requireNonNull(number);
    }
    public JsonPrimitive(String string) {
        this.value = Objects.requireNonNull(string);
    }
    public boolean isBoolean() {
        return value instanceof Boolean;
    }
    public boolean isNumber() {
        return value instanceof Number;
    }
    public boolean isString() {
        return value instanceof String;
    }
    public boolean getAsBoolean() {
        if (isBoolean()) {
            return (Boolean) value;
        }// Check to see if the value as a String is "true" in any case.
        // If so, true is returned, otherwise, false is returned.
        return Boolean.parseBoolean(getAsString());
    }
    public double getAsDouble() {
        // A string goes through Double.parseDouble, so non-numeric text and booleans throw
        // NumberFormatException.
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }
    public Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (!(value instanceof String)) {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        // A string is wrapped for lazy parsing, so a bad number fails only when its value is used;
        // a boolean throws here.
        return new LazilyParsedNumber((String) value);
    }
    public String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (isNumber()) {
            return getAsNumber().toString();
        } else if (isBoolean()) {
            return ((Boolean) value).toString();
        } else {
            throw new AssertionError("Unexpected value type: " + String.valueOf(value.getClass()));
        }
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) {
            return other.value == null;
        }
        if (isIntegral(this) && isIntegral(other)) {
            // Use getAsBigInteger() to avoid integer overflow if numbers are BigInteger
            if (!(this.value instanceof BigInteger || other.value instanceof BigInteger)) {
                // Integer 5 and Long 5 are equal here, because both are widened to long.
                return getAsNumber().longValue() == other.getAsNumber().longValue();
            }
            return getAsBigInteger().equals(other.getAsBigInteger());
        }
        if (value instanceof Number && other.value instanceof Number) {
            // Use getAsDouble() so that integer parts also match
            if (value instanceof BigDecimal && other.value instanceof BigDecimal) {
                // Use BigDecimal#compareTo because BigDecimal#equals is dependent on the scale
                return getAsBigDecimal().compareTo(other.getAsBigDecimal()) == 0;
            }
            double a = getAsDouble();
            double b = other.getAsDouble();
            // Integer 1 and Double 1.0 reach this branch, since only one side is a whole type, and
            // are equal as 1.0 == 1.0. Two NaNs also count as equal.
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        // Strings and booleans compare as themselves, so the string "1" does not equal the number
        // 1.
        return value.equals(other.value);
    }
    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            // Folds the 64-bit value into 32 bits by XOR-ing its high and low halves.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }
    public BigDecimal getAsBigDecimal() {
        // Values other than BigDecimal are parsed from their string form.
        return value instanceof BigDecimal ? (BigDecimal) value : NumberLimits.parseBigDecimal(getAsString());
    }
    public BigInteger getAsBigInteger() {
        // A BigInteger is returned as is, other whole types go through long, and anything else is
        // parsed from its string form.
        return value instanceof BigInteger
                ? (BigInteger) value
                : isIntegral(this)
                ? BigInteger.valueOf(getAsNumber().longValue())
                : NumberLimits.parseBigInteger(getAsString());
    }
    /**
     * Returns whether the wrapped value of this primitive is an integral type, that is
     * {@link Byte}, {@link Short}, {@link Integer}, {@link Long}, or
     * {@link BigInteger}.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        // Only these five types count as whole numbers; any other Number subclass is treated as
        // non-integral.
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger
                    || number instanceof Long
                    || number instanceof Integer
                    || number instanceof Short
                    || number instanceof Byte;
        }
        return false;
    }
}
