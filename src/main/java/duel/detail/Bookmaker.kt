/*
 * Copies collected live bookmaker ids into an immutable record without duplicates.
 */
package duel.detail

data class Bookmaker(val liveBookmakerIds: Set<Int>) {
  class Builder {
    var liveBookmakerIds = mutableSetOf<Int>()

    fun build(): Bookmaker {
      val bookmaker = Bookmaker(liveBookmakerIds.toSet())
      // Clearing after the copy lets the builder start fresh.
      liveBookmakerIds.clear()
      return bookmaker
    }
  }
}
