/*
 * Immutable value describing a penalty: the side, whether it was missed, an incident id, and a
 * first-occurrence time in seconds. equals and hashCode use all four fields, and the two copy
 * helpers build new instances, because the fields are final.
 */
package app.participant;

public final class PenaltyEvent {

    public final boolean isHome;
    public final boolean isMissed;
    public final long incidentId;
    public final long firstOccurrenceSecUTC;

    public PenaltyEvent(boolean isHome, boolean isMissed, long incidentId, long firstOccurrenceSecUTC) {
        this.isHome = isHome;
        this.isMissed = isMissed;
        this.incidentId = incidentId;
        this.firstOccurrenceSecUTC = firstOccurrenceSecUTC;
    }

    // Copies the event, taking every field whose bit is set in mask from the original
    public static PenaltyEvent copy$default(PenaltyEvent event, boolean isHome, boolean isMissed, long incidentId,
            long firstOccurrenceSecUTC, int mask, Object marker) {
        // Each set mask bit keeps that field from event and ignores the argument. For example,
        // mask 5 (binary 0101) keeps isHome and incidentId and takes isMissed and the time from
        // the arguments; marker is not read.
        return event.copy((mask & 1) != 0 ? event.isHome : isHome, (mask & 2) != 0 ? event.isMissed : isMissed,
                (mask & 4) != 0 ? event.incidentId : incidentId,
                (mask & 8) != 0 ? event.firstOccurrenceSecUTC : firstOccurrenceSecUTC);
    }

    public final PenaltyEvent copy(boolean isHome, boolean isMissed, long incidentId, long firstOccurrenceSecUTC) {
        return new PenaltyEvent(isHome, isMissed, incidentId, firstOccurrenceSecUTC);
    }


    public final long getFirstOccurrenceSecUTC() {
        return firstOccurrenceSecUTC;
    }
    public final boolean isHomeFlag() {
        return isHome;
    }
    public final boolean isMissedFlag() {
        return isMissed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PenaltyEvent)) {
            return false;
        }
        PenaltyEvent other = (PenaltyEvent) o;
        if (isHome != other.isHome) {
            return false;
        }
        if (isMissed != other.isMissed) {
            return false;
        }
        if (incidentId != other.incidentId) {
            return false;
        }
        return firstOccurrenceSecUTC == other.firstOccurrenceSecUTC;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, the same fields that
        // equals compares.
        return ((Boolean.hashCode(isHome) * 31 + Boolean.hashCode(isMissed)) * 31 + Long.hashCode(incidentId)) * 31
                + Long.hashCode(firstOccurrenceSecUTC);
    }

    @Override
    public String toString() {
        return "PenaltyEvent(isHome=" + isHome + ", isMissed=" + isMissed + ", incidentId=" + incidentId
                + ", firstOccurrenceSecUTC=" + firstOccurrenceSecUTC + ")";
    }

}
