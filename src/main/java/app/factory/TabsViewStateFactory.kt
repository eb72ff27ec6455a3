/*
 * Supplies the tabs view state as a ContactFormApiProvider built from the contact-form API URL in
 * the configuration.
 */
package app.factory

import app.config.AppConfig
import app.state.factory.ContactFormApiProvider
import app.state.factory.StateProvider

class TabsViewStateFactory {
    fun create(config: AppConfig): StateProvider {
        return ContactFormApiProvider(config.network().contactForm().apiUrl().get())
    }
}
