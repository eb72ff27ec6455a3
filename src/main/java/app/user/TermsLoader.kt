/*
 * Loads the user's terms data from the repository in the caller's coroutine scope, converts it to
 * Terms2 and passes it to setTerms. Failures the repository reports go straight to onError. Any
 * exception thrown during the call is logged under "TERMS" and reported to onError as
 * NETWORK_ERROR.
 */
package app.user

import app.terms2.Terms2
import app.time.DateFormatter2
import app.time.DefaultTimeZone
import app.user3.UserRepository
import eu.ralravik.multiplatform.user.common.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import terms2.TermsUserData
import reporting.ErrorReporter

object TermsLoader {
    /**
     * The approval timestamp is converted with toInt and formatted as seconds in DefaultTimeZone.
     */
    private fun toUserModel(terms: TermsUserData): Terms2 =
        Terms2(
            DateFormatter2.DateFormat2.instance.formatSecondsInZone(
                terms.initialApprovedTouTimestamp.toInt(),
                DefaultTimeZone
            ),
            terms.initialApprovedTouLink,
            terms.contract
        )

    fun loadTerms(
        userRepository: UserRepository,
        coroutineScope: CoroutineScope,
        onError: (ResponseStatus) -> Unit,
        setTerms: (Terms2) -> Unit
    ) {
        coroutineScope.launch {
            try {
                userRepository.loadTerms(
                    terms = { terms: TermsUserData -> setTerms(toUserModel(terms)) },
                    onError = onError
                )
            } catch (ex: Exception) {
                ErrorReporter.logError("TERMS") { ex.message.toString() }
                onError(ResponseStatus.NETWORK_ERROR)
            }
        }
    }
}
