/*
 * Creates a new ConsentWidget on each call. It resolves a ConsentService from Koin using the URL
 * and options as parameters, wraps it in a ConsentStore with the shared components factory and
 * logger, and returns it behind ConsentWidget.
 */
package app.consent3

import consentservice.ConsentService
import consentservice.ConsentServiceOptions
import app.log.Logger2
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ConsentWidgetProvider(
    private val componentsFactory: ConsentComponentsFactory,
    private val logger: Logger2,
) : ConsentWidgetFactory, KoinComponent {

    override fun createWidget(lsidUrl: String, isEmbedded: ConsentServiceOptions?): ConsentWidget {
        val consentService: ConsentService = get {
            parametersOf(lsidUrl, isEmbedded)
        }
        val widget = ConsentStore(
            componentsFactory = componentsFactory,
            marketingConsentService = consentService,
            logger = logger,
        )
        return ConsentWidget(widget = widget)
    }
}
