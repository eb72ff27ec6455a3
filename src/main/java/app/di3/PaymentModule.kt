/*
 * Registers one Koin factory that assembles a PaymentState from two nested parts built in turn.
 * Options holds eight translated texts from Config, and Ids holds values read from
 * SessionProvider. Both dependencies are resolved from the requesting scope, and each request
 * builds new Options, Ids and PaymentState objects.
 */
package app.di3

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import player.roster2.PaymentState
import session.SessionProvider
import settings.Config

object PaymentModule {

  val module: Module = module(false) { configure(this) }

  fun configure(module: Module) {
    module.factory { createPayment(this, it) }
  }

  fun createPayment(
    scope: Scope,
    params: ParametersHolder
  ): PaymentState {

    val config = scope.get<Config>(Config::class, null, null)
    // SessionProvider feeds only Ids, and Options depend on Config alone.
    val session = scope.get<SessionProvider>(SessionProvider::class, null, null)

    val options = PaymentState.Options(
      pendingPaymentContent = config.strings().translate(config.strings().pendingPaymentKey()),
      reservedPlaceDescription = config.strings().translate(config.strings().reservedPlaceDescriptionKey()),
      reservePlaceLabel = config.strings().translate(config.strings().reservePlaceKey()),
      availableSpacesLabel = config.strings().translate(config.strings().availableSpacesKey()),
      internalReservedPlacesDescription = config.strings().translate(config.strings().internalReservedPlacesKey()),
      bookNowButton = config.strings().translate(config.strings().bookNowKey()),
      areYouInterestedLabel = config.strings().translate(config.strings().interestedKey()),
      rejectedInvitationMessage = config.strings().translate(config.strings().rejectedInvitationKey())
    )

    // Each Ids field is filled by its own call to session.paymentKey(), so each holds whatever
    // that method returns at that moment.
    val ids = PaymentState.Ids(
      stripePrivateKey = session.paymentKey(),
      braintreePrivateKey = session.paymentKey()
    )

    return PaymentState(
      options = options,
      ids = ids
    )
  }
}
