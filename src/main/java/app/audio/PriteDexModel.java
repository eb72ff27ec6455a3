/*
 * Immutable value object for an event's audio comment state: whether a comment exists, and whether
 * it is playing, live or finished, plus an event start time in milliseconds. The fields are public
 * and final and are also exposed through getters. Equality and hashing both use all five fields,
 * so two models built from the same values are interchangeable, for example as map keys.
 */
package app.audio;

public final class PriteDexModel {

    public final boolean hasAudioComment;
    public final boolean isPlaying;
    public final boolean isLive;
    public final boolean isFinished;
    /**
     * Any long is accepted as given, including zero or negative values; nothing checks it.
     */
    public final long eventStartTimeInMillis;

    public PriteDexModel(
            final boolean hasAudioComment,
            final boolean isPlaying,
            final boolean isLive,
            final boolean isFinished,
            final long eventStartTimeInMillis
    ) {
        this.hasAudioComment = hasAudioComment;
        this.isPlaying = isPlaying;
        this.isLive = isLive;
        this.isFinished = isFinished;
        this.eventStartTimeInMillis = eventStartTimeInMillis;
    }

    public final long getEventStartTimeInMillis() {
        return this.eventStartTimeInMillis;
    }

    public final boolean hasAudioComment() {
        return this.hasAudioComment;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    @Override
    public String toString() {
        return "PriteDexModel(hasAudioComment=" + this.hasAudioComment + ", isPlaying=" + this.isPlaying + ", isLive=" + this.isLive + ", isFinished=" + this.isFinished + ", eventStartTimeInMillis=" + this.eventStartTimeInMillis + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PriteDexModel)) {
            return false;
        } else {
            PriteDexModel other = (PriteDexModel)o;
            if (this.hasAudioComment != other.hasAudioComment) {
                return false;
            } else if (this.isPlaying != other.isPlaying) {
                return false;
            } else if (this.isLive != other.isLive) {
                return false;
            } else if (this.isFinished != other.isFinished) {
                return false;
            } else {
                return this.eventStartTimeInMillis == other.eventStartTimeInMillis;
            }
        }
    }

    @Override
    public int hashCode() {
        // This is the usual fold with multiplier 31 over the same fields that equals compares,
        // starting from Boolean.hashCode (1231 for true, 1237 for false). With all flags false and
        // time 0 the result steps through 1237, 39584, 1228341, 38079808 and ends at 1180474048.
        int result = Boolean.hashCode(this.hasAudioComment);
        result = result * 31 + Boolean.hashCode(this.isPlaying);
        result = result * 31 + Boolean.hashCode(this.isLive);
        result = result * 31 + Boolean.hashCode(this.isFinished);
        // Long.hashCode XORs the high and low 32 bits, so times that differ only in their upper
        // bits still change the hash.
        result = result * 31 + Long.hashCode(this.eventStartTimeInMillis);
        return result;
    }
}
