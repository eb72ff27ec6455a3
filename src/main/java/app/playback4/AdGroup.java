/*
 * Immutable value pairing an ad group's position with whether it has been played; two groups are
 * equal only when both fields match.
 */
package app.playback4;

public final class AdGroup {

    public final long position;
    public final boolean played;

    public AdGroup(long position, boolean played) {
        this.position = position;
        this.played = played;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean isPlayed() {
        return this.played;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdGroup)) {
            return false;
        }
        AdGroup adGroup = (AdGroup) o;
        if (this.position != adGroup.position) {
            return false;
        }
        if (this.played != adGroup.played) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier: position 2 and played true give 2 *
        // 31 + 1 = 63.
        int result = Long.hashCode(this.position) * 31;
        boolean played = this.played;
        return result + (played ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AdGroup(position=" + this.position + ", isPlayed=" + this.played + ")";
    }
}
