/*
 * Initial and current terms-of-use approval links and timestamps, plus an optional contract.
 */
package terms2

data class TermsUserData(
    val initialApprovedTouLink: String,
    val initialApprovedTouTimestamp: Long,
    val currentApprovedTouLink: String,
    val currentApprovedTouTimestamp: Long,
    val contract: String?,
)
