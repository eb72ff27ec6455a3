/*
 * Holds the current PhpTranslations session, with one lazily created shared default instance.
 */
package ticker

import translations.PhpTranslations

open class SessionHolder {
    private object Singletons {
        val defaultHolder = SessionHolder()
    }

    companion object {
        fun getDefault() = Singletons.defaultHolder
    }

    var session: PhpTranslations? = null
}
