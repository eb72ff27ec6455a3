package app.terms

import eu.ralravik.multiplatform.user.common.network.TermsError

object TermsErrorExtractor {

    /**
     * Extracts consent checkbox values from the error list.
     *
     * @param errorList List of error entries returned by the API
     * @return Pair of (marketingConsent, thirdPartiesConsent) or null if no marketing checkbox is present
     */
    fun getConsentFlags(errorList: List<TermsError>?): Pair<Boolean, Boolean?>? {
        if (errorList == null) return null
        // Only the first entry with a marketing value counts; later entries and their thirdParties
        // values are ignored.
        val error = errorList.firstOrNull { term ->
            term.detail.marketing != null
        }
        if (error != null) {
            // Cannot be null here because the entry was selected for a non-null marketing value.
            val marketingValue = error.detail.marketing!!
            // May be null even when marketing is set, hence the nullable second element.
            val thirdPartiesValue = error.detail.thirdParties
            return Pair(marketingValue, thirdPartiesValue)
        }
        return null
    }

    /**
     * Returns the privacy policy text from the first entry that contains one.
     */
    fun getFirstErrorText(errorList: List<TermsError>?): String? {
        // Returns null for a null list, an empty list, or when no entry carries a privacy policy.
        return errorList?.firstOrNull { term ->
            term.detail.privacyPolicy != null
        }?.detail?.privacyPolicy
    }

    /**
     * Returns the terms of use code from the first entry that contains one.
     */
    fun getFirstErrorCode(errorList: List<TermsError>?): String? {
        return errorList?.firstOrNull { term ->
            term.detail.termsOfUse != null
        }?.detail?.termsOfUse
    }

}
