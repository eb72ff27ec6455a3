package app.consent3

import logging.Logger2
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val consentModule = module {

    // Each request builds a new mapper, which serves wherever BillingClient is injected.
    factoryOf(::ConsentComponentMapper) bind BillingClient::class

    factory<ConsentProvider> {
        ConsentWidgetProvider(
            componentsFactory = get<BillingClient>(),
            logger = get<Logger2>(named("fp/core/network"))
        )
    }
}
