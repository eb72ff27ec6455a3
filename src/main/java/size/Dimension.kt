/*
 * Models one size axis as either a positive pixel count or Undefined. Px has value equality on its
 * pixel count and prints as the bare number.
 */
package size

/**
 * A simple size primitive.
 */
public sealed class Dimension {

    public class Px(public val value: Int) : Dimension() {
        init {
            require(value > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean = this === other || other is Px && value == other.value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "$value"
    }

    public object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }
}
