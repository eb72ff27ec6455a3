package duel.detail

@Suppress("UNCHECKED_CAST") // getChildren is a list of any
fun List<Any?>.resolveTabIndex(newTabIndex: Int): Int {
  // -1 or an out-of-range index falls back to the first default tab, or to 0 when none is marked
  // default.
  return if (newTabIndex == -1 || newTabIndex >= size) {
    (this as List<TabModel>).indexOfFirst {
      it.isDefault
    }
        .takeIf { it >= 0 } ?: 0
  } else {
    newTabIndex
  }
}
