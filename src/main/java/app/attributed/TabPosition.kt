package app.attributed

import androidx.compose.ui.unit.Dp

/**
 * Measurement of a [Tab] position.
 *
 * @param left the position of the tab's left edge
 * @param width the width of the tab
 * @param contentWidth the measured width of the tab content
 */
class TabPosition(val left: Dp, val width: Dp, val contentWidth: Dp) {

  /**
   * Derived rather than stored, so it is left out of equals and hashCode. Example: left 16.dp and
   * width 80.dp give right 96.dp.
   */
  val right: Dp
    get() = left + width

  /**
   * Two positions are equal when left, width and contentWidth all match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TabPosition) return false
    if (left != other.left) return false
    if (width != other.width) return false
    if (contentWidth != other.contentWidth) return false
    return true
  }

  /**
   * Uses the same three fields as equals, so equal positions always hash alike.
   */
  override fun hashCode(): Int {
    var result = left.hashCode()
    result = 31 * result + width.hashCode()
    result = 31 * result + contentWidth.hashCode()
    return result
  }

  override fun toString(): String =
      "TabPosition(left=$left, right=$right, width=$width, contentWidth=$contentWidth)"
}
