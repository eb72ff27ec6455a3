package app.config6;

/**
 * Holds a key string.
 */
public abstract class PrefKeys {

    /**
     * Key string.
     */
    public static String PREFIX = "sg" + ".c";
}
