/*
 * Holds one contact-form submission. The header values become request headers, and the body fields
 * become multipart form parts.
 */
package app.state.factory

import eu.ralravik.multiplatform.navigation.ContactFormInputSubject

data class ContactFormRequest(
    val header: Header,
    val body: Body,
) {
    data class Header(
        val platform: String,
        val version: String,
    )

    data class Body(
        val email: String,
        val message: String,
        val category: ContactFormInputSubject,
        val sportId: Int?,
        val projectId: Int,
        val context: String,
        val logs: RawBytes,
        val attachments: List<RawBytes>,
    )
}
