package flags;

/**
 * Flag checks on raw values read from the feed.
 */
public final class FlagHelpers {

    private FlagHelpers() {
    }

    public static final class LiveFlags {

        private LiveFlags() {
        }

        /**
         * An article is commercial when its article type is named "commercial".
         */
        public static boolean isCommercial(String articleType) {
            return "commercial".equalsIgnoreCase(articleType);
        }
    }
}
