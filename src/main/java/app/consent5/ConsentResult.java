/*
 * An immutable value pairing two consent flags, with equality and hashing based on both.
 */
package app.consent5;

public final class ConsentResult {
    public final boolean performanceEnabled;
    public final boolean targetingEnabled;

    public ConsentResult(boolean performanceEnabled, boolean targetingEnabled) {
        this.performanceEnabled = performanceEnabled;
        this.targetingEnabled = targetingEnabled;
    }

    public final boolean isPerformanceEnabled() {
        return performanceEnabled;
    }

    public final boolean isTargetingEnabled() {
        return targetingEnabled;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConsentResult)) {
            return false;
        } else {
            ConsentResult other = (ConsentResult)o;
            if (this.performanceEnabled != other.performanceEnabled) {
                return false;
            } else {
                return this.targetingEnabled == other.targetingEnabled;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both flags. For example, performance true and targeting false give 1231 * 31 +
        // 1237 = 39398, while the swapped pair gives 1237 * 31 + 1231 = 39578.
        return Boolean.hashCode(this.performanceEnabled) * 31 + Boolean.hashCode(this.targetingEnabled);
    }

    @Override
    public String toString() {
        // The text label is ConsentAgreedResult, not the class name, which matters when searching
        // logs.
        return "ConsentAgreedResult(isPerformanceEnabled=" + this.performanceEnabled + ", isTargetingEnabled=" + this.targetingEnabled + ")";
    }
}
