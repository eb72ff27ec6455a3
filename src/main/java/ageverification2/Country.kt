package ageverification2

/**
 * The countries with an age verification banner, by their geolocation country code.
 */
enum class Country(val code: String) {
    ES18("ES"),
    NL24("NL");

    companion object {
        /** The country of [code], null for a country without a banner. */
        fun fromCode(code: String): Country? = entries.firstOrNull { it.code == code }
    }
}
