package app.consent3

import app.log.Logger2
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val consentModule = module {

    // Each request builds a new mapper, which serves wherever BillingClient is injected.
    factoryOf(::ConsentComponentMapper) bind ConsentComponentsFactory::class

    factory<ConsentWidgetFactory> {
        ConsentWidgetProvider(
            componentsFactory = get<ConsentComponentsFactory>(),
            logger = get<Logger2>(named("fp/core/network"))
        )
    }

    // The texts the privacy screen reads (koinInject in PrivacyAndTermsScreen).
    single { app.res2.Resources() }
}
