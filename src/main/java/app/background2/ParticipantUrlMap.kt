package app.background2

class ParticipantUrlMap(private val defaultUrl: String?) {
    
    private val urlsById = mutableMapOf<String, String>()
    private var pendingId: String? = null
    
    fun getUrl(participantId: String): String? {
        // An id with no stored url falls back to the default, which may itself be null.
        return urlsById[participantId] ?: defaultUrl
    }
    
    fun setPendingParticipant(id: String) {
        pendingId = id
    }
    
    // Stores the url for the participant set last and forgets that participant
    fun bindPendingUrl(url: String) {
        // Does nothing when no participant is pending, so a second url for the same participant is
        // dropped.
        pendingId?.let { id ->
            urlsById[id] = url
            pendingId = null
        }
    }
}
