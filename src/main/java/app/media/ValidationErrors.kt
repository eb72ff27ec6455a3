/*
 * Holds FormValidator's per-field error values, with null where the field passed.
 */
package app.media

data class ValidationErrors(
    val emailError: Int?,
    val messageError: Int?,
    val personalDataConsentError: Int?,
)
