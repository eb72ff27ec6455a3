package app.config6;

/**
 * Holds a flag.
 */
public abstract class Flags {

    /**
     * Returns the flag value.
     *
     * @return always true
     */
    public static boolean isEnabled() {
        // Constant result, so every caller sees the flag as enabled regardless of configuration.
        return true;
    }
}
