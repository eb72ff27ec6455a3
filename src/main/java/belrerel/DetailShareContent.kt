/*
 * Holder for the body, subject and URL used when sharing a detail.
 */
package belrerel

data class DetailShareContent(
    val body: String,
    val subject: String,
    val url: String
)
