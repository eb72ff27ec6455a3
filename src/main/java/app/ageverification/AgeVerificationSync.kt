package app.ageverification

/**
 * Brings legal-age answers from elsewhere into the store.
 */
interface AgeVerificationSync {
    suspend fun sync()
}
