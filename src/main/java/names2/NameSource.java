package names2;

/** Interface providing value of the title of an object. */
public interface NameSource {

    DefaultName DEFAULT = DefaultName.INSTANCE;

    /**
     * The name of the source.
     */
    String getName();

    final class DefaultName {
        /**
         * The default source always reports a null name, so callers must accept null.
         */
        public static final String nullName = null;
        public static final DefaultName INSTANCE = new DefaultName();

        public final String getName() {
            return nullName;
        }
    }
}
