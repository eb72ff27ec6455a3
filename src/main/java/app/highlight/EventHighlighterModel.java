/*
 * Immutable pair of flags for home and away highlighting. Equality and hashing cover both flags,
 * so instances can be compared or used as hash keys.
 */
package app.highlight;

/**
 * Data holder for event highlighter state.
 * Controls highlight indicators for home/away sides.
 */
public final class EventHighlighterModel {
    public final boolean homeHighlighted;
    public final boolean awayHighlighted;

    public EventHighlighterModel(boolean isHomeHightlighted, boolean isAwayHighlighted) {
        this.homeHighlighted = isHomeHightlighted;
        this.awayHighlighted = isAwayHighlighted;
    }

    public final boolean getAwayHighlighted() {
        return awayHighlighted;
    }

    public final boolean getHomeHighlighted() {
        return homeHighlighted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventHighlighterModel)) {
            return false;
        } else {
            EventHighlighterModel that = (EventHighlighterModel)other;
            // Instances are equal only when both flags match. The home flag is compared first and
            // ends the check early when it differs.
            if (this.homeHighlighted != that.homeHighlighted) {
                return false;
            } else {
                return this.awayHighlighted == that.awayHighlighted;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the flags as 31 times home plus away, using Boolean.hashCode (1231 for true,
        // 1237 for false). For example, home true and away false gives 1231*31+1237 = 39398.
        return Boolean.hashCode(this.homeHighlighted) * 31 + Boolean.hashCode(this.awayHighlighted);
    }

    @Override
    public String toString() {
        return "DuelEventHighlighterModel(isHomeHightlighted=" + this.homeHighlighted + ", isAwayHighlighted=" + this.awayHighlighted + ")";
    }
}
