/*
 * Parses a comma-separated penalty string into a PenaltyEvent, returning null on too few fields or
 * non-numeric values, and treats a penalty as expired once its first occurrence plus 60 is below
 * now.
 */
@file:JvmName("PenaltyEventUtilsKt")

package app.participant

fun parsePenaltyEvent(value: String, isHome: Boolean, isMissed: Boolean): PenaltyEvent? {
    val p = value.split(",")
    return try {
        PenaltyEvent(
            isHome,
            isMissed,
            p[3].toLong(),
            p[2].toLong()
        )
    } catch (e: Exception) {
        null
    }
}

fun PenaltyEvent.isPenaltyExpired(now: Long): Boolean {
    // the missed flag is read but does not affect expiry
    isMissedFlag()
    return getFirstOccurrenceSecUTC() + 60 < now
}
