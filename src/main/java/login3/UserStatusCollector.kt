/*
 * Collects a stream of terms statuses and stores every emitted value, null included, in the given
 * holder. emit only delegates to handleUser, so either entry point has the same effect.
 */
package login3

import app.user3.TermsStatus
import kotlinx.coroutines.flow.FlowCollector

class UserStatusCollector(
    private val termsStatusHolder: StateHolder
):FlowCollector<TermsStatus?>{

    override suspend fun emit(value: TermsStatus?) {
        handleUser(value)
    }

    suspend fun handleUser(termsStatus: TermsStatus?){
        termsStatusHolder.setMutableState(termsStatus)
    }

}
