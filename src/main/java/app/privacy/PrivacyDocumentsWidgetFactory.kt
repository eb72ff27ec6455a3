package app.privacy

import app.state3.ActionHandler

/**
 * Makes the widget that streams the privacy documents list; it takes no actions.
 */
interface PrivacyDocumentsWidgetFactory {
    fun create(): ActionHandler<Unit, Unit, PrivacyDocumentsWidgetState>
}
