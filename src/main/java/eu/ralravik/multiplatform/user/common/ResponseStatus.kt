package eu.ralravik.multiplatform.user.common

/**
 * Outcome of a user-account request; the server reports it by these names in its response or
 * error fields.
 */
enum class ResponseStatus {
    SUCCESS,
    NETWORK_ERROR,
    LOGIN_MISMATCH,
    REQUIRE_TERMS_AGREE,
    MARKETING_APPROVAL_NEEDED,
    REGISTRATION_DUPLICATE,
    REGISTRATION_UNCONFIRMED;

    companion object {
        /**
         * The status the server value names; null for null or values that name none.
         */
        @JvmStatic
        fun fromString(value: String?): ResponseStatus? = entries.firstOrNull { it.name == value }
    }
}
