/*
 * Marketing consent is either Empty, or marketing and third-party flags.
 */
package marketing

sealed interface Marketing {
    data object Empty: Marketing

    data class MarketingData(
        val marketing: Boolean,
        val thirdParties: Boolean?,
    ): Marketing
}
