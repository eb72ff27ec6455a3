package app.consent3

import consentservice.ConsentServiceOptions

/**
 * Creates a marketing consent widget talking to the user service at lsidUrl.
 */
interface ConsentWidgetFactory {

    fun createWidget(lsidUrl: String, isEmbedded: ConsentServiceOptions?): ConsentWidget
}
