package sharing

/**
 * Shares content out of the app.
 */
interface ShareHandler
