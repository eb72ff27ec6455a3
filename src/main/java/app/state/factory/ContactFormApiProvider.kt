/*
 * Passes contact-form requests to a StateFactory that Koin resolves, with the base URL supplied as
 * its injection parameter.
 */
package app.state.factory

import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ContactFormApiProvider(
    baseUrl: String,
) : KoinComponent, StateProvider {

    /**
     * Koin resolves this on first access, and the parameter holder hands baseUrl to the definition
     * that builds the factory.
     */
    private val client: StateFactory by inject { createClient(baseUrl) }

    override fun provide(request: ContactFormRequest): Flow<PickerResult> {
        return client.create(request)
    }

    private fun createClient(url: String): ParametersHolder {
        return parametersOf(url)
    }
}
