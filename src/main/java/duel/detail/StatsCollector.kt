/*
 * Gathers stat values per participant id: startParticipant, then pairs of setStatsType and
 * recordValue, then flushParticipant, which merges the pending values into that participant's map.
 */
package duel.detail

import score.IncidentType

/**
 * Collects stats values per participant.
 */
class StatsCollector {

  private val stats = mutableMapOf<String, MutableMap<IncidentType, String>>()

  // participant id
  private var participantId: String? = null

  // control value
  private var statsType: IncidentType? = null

  // stats according to control value
  private val pendingValues: MutableMap<IncidentType, String> = mutableMapOf()

  fun flushParticipant() {
    participantId?.let {
      val statsForParticipant = stats.getOrPut(it) {
        mutableMapOf()
      }
      // A participant started again keeps its earlier stats, and new values for the same type
      // overwrite them.
      statsForParticipant.putAll(pendingValues)
    }

    // cleanup
    pendingValues.clear()
    participantId = null
  }

  fun startParticipant(participantId: String) {
    statsType = null
    pendingValues.clear()
    this.participantId = participantId
  }

  /**
   * Set the control value.
   */
  fun setStatsType(statsType: IncidentType) {
    this.statsType = statsType
  }

  /**
   * A value with no preceding type is dropped, and clearing the type lets each type take only one
   * value.
   */
  fun recordValue(value: String) {
    statsType?.let {
      pendingValues[it] = value
    }
    statsType = null
  }

  fun getStats(): MutableMap<String, MutableMap<IncidentType, String>> {
    return stats
  }
}
