/*
 * Holds a participant id, a millisecond timestamp and three flags, all mutable and with defaults.
 */
package app.lanridex

data class IndicationsModel(
    var participantId: String = "",
    var lanriDexTimestampWithMillis: Long = 0,
    var isVarVisible: Boolean = false,
    var penaltyGiven: Boolean = false,
    var penaltyMissed: Boolean = false
)
