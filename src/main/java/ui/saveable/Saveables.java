package ui.saveable;

/**
 * Messages of the saveable state registry.
 */
public abstract class Saveables {

    /**
     * Why saving a value failed: the registry's canBeSaved check rejected it, as it rejects every
     * value that cannot go into the saved state bundle.
     */
    public static String cannotBeSavedMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default"
                + " implementation only supports types which can be stored inside the Bundle. Please"
                + " consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }
}
