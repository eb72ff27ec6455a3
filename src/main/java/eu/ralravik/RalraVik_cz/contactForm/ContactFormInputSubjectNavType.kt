/*
 * Converts a ContactFormInputSubject to and from JSON text so it can travel as a navigation
 * argument. A Bundle holds the raw JSON, while route strings hold URI-encoded JSON, so put pairs
 * with get and serializeAsValue pairs with parseValue.
 */
package eu.ralravik.RalraVik_cz.contactForm

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import kotlinx.serialization.json.Json

// Carries the subject as JSON in navigation arguments.
internal class ContactFormInputSubjectNavType : NavType<ContactFormInputSubject>(
    isNullableAllowed = false
) {

    override fun get(bundle: Bundle, key: String): ContactFormInputSubject? {
        // A missing key yields null instead of throwing, and a present string is decoded as a
        // nullable subject.
        return bundle.getString(key)?.let { Json.decodeFromString<ContactFormInputSubject?>(it) }
    }

    override fun parseValue(value: String): ContactFormInputSubject {
        // Uri.decode reverses the Uri.encode applied in serializeAsValue, and malformed JSON makes
        // decodeFromString throw.
        return Json.decodeFromString<ContactFormInputSubject>(Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: ContactFormInputSubject) {
        bundle.putString(key, Json.encodeToString(value))
    }

    override fun serializeAsValue(value: ContactFormInputSubject): String {
        return Uri.encode(Json.encodeToString(value))
    }
}
