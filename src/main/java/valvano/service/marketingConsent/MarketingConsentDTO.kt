package valvano.service.marketingConsent

import kotlinx.serialization.Serializable

/**
 * The user's marketing consents and the channels marketing may use, as the user service keeps
 * them. thirdParties is null where the third-party consent is not offered.
 */
@Serializable
data class MarketingConsentDTO(
    val consents: ConsentsDTO,
    val channels: ChannelsDTO,
) {
    @Serializable
    data class ConsentsDTO(
        val marketing: Boolean,
        val thirdParties: Boolean? = null,
    )

    @Serializable
    data class ChannelsDTO(
        val emailCampaign: Boolean,
        val pushNotification: Boolean,
        val inAppNotification: Boolean,
    )
}
