/*
 * Stores score strings per side and part type; on read, it fills in the games-in-last-set value
 * for any side lacking one from that side's highest non-empty part.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType

class SetScores {
  private val scoresBySide = mutableMapOf<TeamSide, MutableMap<PartType, String>>()

  fun putScore(side: TeamSide, resultType: PartType, value: String): SetScores {
    val map = scoresBySide.getOrPut(side) { mutableMapOf() }
    map[resultType] = value
    return this
  }

  fun getScores(): Map<TeamSide, Map<PartType, String>> {
    // This changes the stored maps, so a later putScore on a higher part will not replace the
    // filled value.
    fillLastSetGames()
    // Copies only the outer map; the per-side maps returned are the same mutable ones.
    return scoresBySide.toMap()
  }

  private fun fillLastSetGames() {
    for (side in setOf(TeamSide.HOME, TeamSide.AWAY)) {
      val scoresForSide = scoresBySide[side] ?: continue
      // check if we have last set games already
      if (scoresForSide[PartType.GAMES_IN_LAST_SET]?.isNotEmpty() == true) continue

      // if no, copy the score of the highest filled part

      val keys = setOf(
          PartType.PART_X,
          PartType.PART_9,
          PartType.PART_8,
          PartType.PART_7,
          PartType.PART_6,
          PartType.PART_5,
          PartType.PART_4,
          PartType.PART_3,
          PartType.PART_2,
          PartType.PART_1
      )
      // The set keeps insertion order, so the scan runs from PART_X down; for example, PART_1 "6"
      // and PART_3 "4" yield "4".
      for (key in keys) {
        if (scoresForSide[key]?.isNotEmpty() == true) {
          scoresForSide[key]?.let { scoresForSide[PartType.GAMES_IN_LAST_SET] = it }
          break
        }
      }
    }
  }
}
