/*
 * Sends a contact form message by building a request from the user's input plus device diagnostics
 * and handing it to the state provider. The header carries the platform and version name; the body
 * carries the form fields, project id, formatted diagnostics, a logcat dump and any attachments.
 */
package app.contactform

import android.content.Context
import app.config.AppConfig
import app.state.factory.ContactFormRequest
import app.state.factory.PickerResult
import app.state.factory.RawBytes
import app.state.factory.StateProvider
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import kotlinx.coroutines.flow.Flow

class FeedbackSender(
    private val context: Context,
    private val requestRepository: StateProvider,
    private val config: AppConfig,
    private val contextDataProvider: DiagnosticsInfoProvider,
    private val versionName: String
) {

    suspend fun sendFeedback(
        email: String,
        message: String,
        subject: ContactFormInputSubject,
        sport: Int?,
        attachments: List<RawBytes>?
    ): Flow<PickerResult> {
        val header = ContactFormRequest.Header(
            "Android".uppercase(),
            versionName
        )
        // Arguments are positional; diagnostics are gathered at call time, and readLogcat blocks
        // until its logcat process ends.
        val body = ContactFormRequest.Body(
            email,
            message,
            subject,
            sport,
            config.project().id,
            contextDataProvider.formatDeviceInfo(
                config,
                context.resources.configuration.uiMode,
                contextDataProvider.getNetworkInfo(),
                contextDataProvider.getCarrierInfo()
            ),
            RawBytes(contextDataProvider.readLogcat()),
            attachments.orEmpty()
        )
        // Returns the provider's flow of results for this request.
        return requestRepository.provide(ContactFormRequest(header, body))
    }
}
