/*
 * Accepts an ad unit id only when the whole id is decimal digits, so an empty id is rejected, and
 * runs readiness callbacks at once.
 */
package ads.config

import app.ads2.Validator

class AdUnitValidator : Validator {

    private val adUnitIdRegex = Regex(pattern = "[0-9]+")

    override fun runWhenReady(onInitializationFinished: () -> Unit) {
        onInitializationFinished.invoke()
    }

    override fun isAllowed(adUnitId: String): Boolean {
        val test = adUnitIdRegex.matches(adUnitId)
        return test
    }
}
