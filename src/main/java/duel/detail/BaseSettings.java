/*
 * Immutable holder of seven boolean settings flags, each exposed by a getter. It provides value
 * equality over all seven flags, a hash consistent with that equality, and a toString naming every
 * flag.
 */
package duel.detail;

public final class BaseSettings {
    public final boolean isDuel;
    public final boolean isFTOnly;
    public final boolean hasActiveSignsUpdater;
    public final boolean isSevenRugby;
    public final boolean isNational;
    public final boolean hasLiveCentre;
    public final boolean isPlayingOnSets;

    public final boolean isDuel() {
        return this.isDuel;
    }

    public final boolean isFTOnly() {
        return this.isFTOnly;
    }

    public final boolean hasActiveSignsUpdater() {
        return this.hasActiveSignsUpdater;
    }

    public final boolean isSevenRugby() {
        return this.isSevenRugby;
    }

    public final boolean isNational() {
        return this.isNational;
    }

    public final boolean hasLiveCentre() {
        return this.hasLiveCentre;
    }

    public final boolean isPlayingOnSets() {
        return this.isPlayingOnSets;
    }

    /**
     * All seven parameters share one type and are positional, so they must be passed in declared
     * order; a swapped pair still compiles and silently changes meaning.
     */
    public BaseSettings(boolean isDuel, boolean isFTOnly, boolean hasActiveSignsUpdater, boolean isSevenRugby, boolean isNational, boolean hasLiveCentre, boolean isPlayingOnSets) {
        this.isDuel = isDuel;
        this.isFTOnly = isFTOnly;
        this.hasActiveSignsUpdater = hasActiveSignsUpdater;
        this.isSevenRugby = isSevenRugby;
        this.isNational = isNational;
        this.hasLiveCentre = hasLiveCentre;
        this.isPlayingOnSets = isPlayingOnSets;
    }

    /**
     * Two settings are equal only when all seven flags match. Comparison stops at the first flag
     * that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BaseSettings)) {
            return false;
        } else {
            BaseSettings otherSettings = (BaseSettings)other;
            if (this.isDuel != otherSettings.isDuel) {
                return false;
            } else if (this.isFTOnly != otherSettings.isFTOnly) {
                return false;
            } else if (this.hasActiveSignsUpdater != otherSettings.hasActiveSignsUpdater) {
                return false;
            } else if (this.isSevenRugby != otherSettings.isSevenRugby) {
                return false;
            } else if (this.isNational != otherSettings.isNational) {
                return false;
            } else if (this.hasLiveCentre != otherSettings.hasLiveCentre) {
                return false;
            } else {
                return this.isPlayingOnSets == otherSettings.isPlayingOnSets;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the flags in field order with multiplier 31, so objects equal under equals
        // always hash alike. Each flag contributes 1231 when true or 1237 when false. Reordering
        // the terms would change every hash value, though equality would still hold.
        return (((((Boolean.hashCode(this.isDuel) * 31 + Boolean.hashCode(this.isFTOnly)) * 31 + Boolean.hashCode(this.hasActiveSignsUpdater)) * 31 + Boolean.hashCode(this.isSevenRugby)) * 31 + Boolean.hashCode(this.isNational)) * 31 + Boolean.hashCode(this.hasLiveCentre)) * 31 + Boolean.hashCode(this.isPlayingOnSets);
    }

    @Override
    public String toString() {
        // Lists every flag as name=value in declaration order inside BaseSettings(...).
        return "BaseSettings(isDuel=" + this.isDuel + ", isFTOnly=" + this.isFTOnly + ", hasActiveSignsUpdater=" + this.hasActiveSignsUpdater + ", isSevenRugby=" + this.isSevenRugby + ", isNational=" + this.isNational + ", hasLiveCentre=" + this.hasLiveCentre + ", isPlayingOnSets=" + this.isPlayingOnSets + ")";
    }
}
