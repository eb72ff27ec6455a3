/*
 * Holds one tab's left edge, full width and content width in Dp, with right derived as left plus
 * width. Equality and hashing compare all three stored values, so lists of positions compare by
 * value.
 */
package tabs3

import androidx.compose.ui.unit.Dp

class TabPosition(val left: Dp, val width: Dp, val contentWidth: Dp) {
    val right: Dp get() = left + width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false

        if (left != other.left) return false
        if (width != other.width) return false
        if (contentWidth != other.contentWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + contentWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, width=$width, contentWidth=$contentWidth)"
    }
}
