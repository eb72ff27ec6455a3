/*
 * Declares a label with a name and a description, plus a companion singleton that holds one shared
 * label.
 */
package app.format;

public interface Label {

    Companion companion = Companion.INSTANCE;

    String getName();

    String getDescription();

    public static final class Companion {

        public static final Companion INSTANCE;
        public static final Label EMPTY;

        static {
            INSTANCE = new Companion();
            // Both strings are empty, and getEmpty returns this one object every time.
            EMPTY = new SimpleLabel("", "");
        }

        public final Label getEmpty() {
            return Companion.EMPTY;
        }
    }
}
