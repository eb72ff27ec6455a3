package player.roster2

/**
 * What the booking and payment screens show (app.di3.PaymentModule): [options] their texts, each
 * the translated text of its key in the configuration's strings, [ids] the keys the payment
 * providers are set up with, from the session.
 */
data class PaymentState(
    val options: Options,
    val ids: Ids,
) {
    data class Options(
        val pendingPaymentContent: String,
        val reservedPlaceDescription: String,
        val reservePlaceLabel: String,
        val availableSpacesLabel: String,
        val internalReservedPlacesDescription: String,
        val bookNowButton: String,
        val areYouInterestedLabel: String,
        val rejectedInvitationMessage: String,
    )

    data class Ids(
        val stripePrivateKey: String,
        val braintreePrivateKey: String,
    )
}
