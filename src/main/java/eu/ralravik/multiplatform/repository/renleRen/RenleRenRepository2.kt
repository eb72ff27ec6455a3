package eu.ralravik.multiplatform.repository.renleRen

import app.http.RetryPolicyProvider

interface RenleRenRepository : RetryPolicyProvider {

    /**
     * Payload for one vote: the event being voted on and the chosen vote value.
     */
    data class RequestData(val eventId: String, val vote: String)
}
