/*
 * Repeatedly shrinks a text layout while shouldShrinkForward says it still does not fit,
 * re-checking after every step. For the TEXT axis it calls shrink while the size in sizeRef is
 * larger than fontSizeRange.min. Otherwise, for the PLACEHOLDER axis, it calls shrink until
 * shouldDisposeEntries reports true. All inputs are captured at construction and shared with the
 * caller through Ref holders.
 */
package app.ui.compose

import J.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Ref
import m1.e_2

class AutoSizeTextLayoutBlock {

  private lateinit var scope: w_2
  private lateinit var text: e_2
  /**
   * Held as a Ref so each loop check reads the current element, and a style changed by shrink
   * through the same Ref is seen on the next check.
   */
  private lateinit var textStyleRef: Ref.ObjectRef<TextStyle>
  private var minLines = 0
  private var maxLines = 0
  private lateinit var entryMap: Map<*, *>
  private lateinit var keys: List<*>
  /**
   * Read afresh on every TEXT step, so a size lowered by shrink is compared against the minimum on
   * the next pass.
   */
  private lateinit var sizeRef: Ref.LongRef
  private lateinit var fontSizeRange: FontSizeRange
  private lateinit var disposableKeys: List<*>

  constructor(
    scope: w_2,
    text: e_2,
    textStyleRef: Ref.ObjectRef<TextStyle>,
    minLines: Int,
    maxLines: Int,
    entryMap: Map<*, *>,
    keys: List<*>,
    sizeRef: Ref.LongRef,
    fontSizeRange: FontSizeRange,
    disposableKeys: List<*>
  ) {
    this.scope = scope
    this.text = text
    this.textStyleRef = textStyleRef
    this.minLines = minLines
    this.maxLines = maxLines
    this.entryMap = entryMap
    this.keys = keys
    this.sizeRef = sizeRef
    this.fontSizeRange = fontSizeRange
    this.disposableKeys = disposableKeys
  }

  @Composable
  fun applyShrinkStep(
    shrinkType: Axis,
    shrink: () -> Unit
  ) {
    // Re-evaluated after every shrink call, so shrink must change state this check reads, such as
    // textStyleRef.element or sizeRef, for the loop to end.
    while (shouldShrinkForward(scope, text, textStyleRef.element, minLines, maxLines, entryMap, keys)) {
      if (isShrinkType(shrinkType, Axis.TEXT)) {
        val sizeValue = sizeRef.element
        val minValue = fontSizeRange.min
        z1.w_2.c(sizeValue, minValue)
        // Text can still shrink while it is larger than the minimum size
        if (z1.v_2.h(sizeValue).compareTo(z1.v_2.h(minValue)) > 0) {
          shrink()
          continue
        }
      }
      // Reached once text is at its minimum or the type is not TEXT; shrinking then ends unless
      // the type matches PLACEHOLDER.
      if (!isShrinkType(shrinkType, Axis.PLACEHOLDER))
        break
      // Placeholder shrinking stops as soon as the current entries and disposableKeys make
      // shouldDisposeEntries true.
      if (shouldDisposeEntries(entryMap.entries, disposableKeys))
        break
      shrink()
    }
  }

  @Composable
  operator fun invoke(shrinkType: Axis, shrink: () -> Unit) {
    applyShrinkStep(shrinkType, shrink)
  }
}
