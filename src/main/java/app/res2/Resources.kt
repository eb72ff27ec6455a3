package app.res2

import androidx.annotation.StringRes

/**
 * The app's texts as the consent screens read them: each string with its resource id.
 */
class Resources(val strings: Strings = Strings()) {

    class Strings {
        /** The text above the consent and privacy documents sections of the privacy screen. */
        val privacyInfoText: StringResource = StringResource(eu.ralravik.RalraVik_cz.R.string.privacy_info_text)
    }

    class StringResource(@StringRes val id: Int)
}
