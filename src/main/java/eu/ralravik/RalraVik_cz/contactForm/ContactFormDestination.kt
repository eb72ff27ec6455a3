/*
 * Lists the contact-form screens as a sealed set: a landing screen, a success screen and an input
 * screen carrying the chosen subject, each both @Serializable and @Parcelize.
 */
package eu.ralravik.RalraVik_cz.contactForm

import android.os.Parcelable
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface ContactFormDestination : Parcelable {
    @Serializable
    @Parcelize
    data object Landing : ContactFormDestination

    @Serializable
    @Parcelize
    data object Victory : ContactFormDestination

    @Serializable
    @Parcelize
    data class FormInput(
        val subject: ContactFormInputSubject,
    ) : ContactFormDestination
}
