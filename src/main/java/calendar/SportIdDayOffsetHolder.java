/*
 * Immutable value pair of sportId and dayOffset, with equality, hash and string forms built from
 * both fields.
 */
package calendar;

public final class SportIdDayOffsetHolder {
    public final int dayOffset;
    public final int sportId;

    /**
     * Copy with defaults: mask bit 1 keeps the holder's sportId and bit 2 keeps its dayOffset,
     * overriding the passed ints; for example, holder (5, 2) with sportId 0, dayOffset 7 and mask
     * 1 yields (5, 7).
     */
    public static SportIdDayOffsetHolder copy$default(SportIdDayOffsetHolder holder, int sportId, int dayOffset, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sportId = holder.sportId;
        }
        if ((mask & 2) != 0) {
            dayOffset = holder.dayOffset;
        }
        return holder.copy(sportId, dayOffset);
    }

    public final SportIdDayOffsetHolder copy(int sportId, int dayOffset) {
        return new SportIdDayOffsetHolder(sportId, dayOffset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportIdDayOffsetHolder)) {
            return false;
        }
        SportIdDayOffsetHolder sportIdDayOffsetHolder = (SportIdDayOffsetHolder) obj;
        if (this.sportId != sportIdDayOffsetHolder.sportId) {
            return false;
        }
        return this.dayOffset == sportIdDayOffsetHolder.dayOffset;
    }

    public final int getDayOffset() {
        return this.dayOffset;
    }

    public final int getSportId() {
        return this.sportId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so (5, 7) hashes to 5*31+7 = 162.
        return (Integer.hashCode(this.sportId) * 31) + Integer.hashCode(this.dayOffset);
    }

    @Override
    public String toString() {
        return "SportIdDayOffsetHolder(sportId=" + this.sportId + ", dayOffset=" + this.dayOffset + ')';
    }

    /**
     * Arguments come in sportId, dayOffset order, the same order copy and toString use.
     */
    public SportIdDayOffsetHolder(int sportId, int dayOffset) {
        this.sportId = sportId;
        this.dayOffset = dayOffset;
    }
}
