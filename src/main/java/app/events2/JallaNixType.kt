package app.events2

/**
 * Which responsible-gambling notice is shown; the remote settings name it.
 */
enum class JallaNixType {
    NONE,
    DEFAULT,
    FRANCE,
    COLOMBIA,
    DENMARK,
    GREECE,
    MULTIPLE_TITLES,
    INFO,
    INFO_WHITE,
    BRAZIL;

    companion object {
        /**
         * The type of this name, in any case; an empty or unknown name gives the default notice.
         */
        @JvmStatic
        fun parse(name: String?): JallaNixType =
            entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) } ?: DEFAULT
    }
}
