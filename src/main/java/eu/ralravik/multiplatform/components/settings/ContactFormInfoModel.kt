/*
 * Holds a contact form's title and subtitle, plus a header that may be null.
 */
package eu.ralravik.multiplatform.components.settings

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class ContactFormInfoModel(
    val title: String,
    val subtitle: String,
    val header: String?
): EmptyConfigUIComponentModel
