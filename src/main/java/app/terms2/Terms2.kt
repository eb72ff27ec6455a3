/*
 * Immutable terms-of-use record whose toString labels itself Terms and prints all three fields,
 * including a null contract URL.
 */
package app.terms2

data class Terms2(
    val registrationDate: String,
    val initialApprovedTouUrl: String,
    val contractUrl: String?
) {
    override fun toString(): String =
        "Terms(registrationDate=$registrationDate, initialApprovedTouUrl=$initialApprovedTouUrl, contractUrl=$contractUrl)"
}
