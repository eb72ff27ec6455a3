package sharing

/**
 * The [ShareHandler] Koin binds by default.
 */
class ShareHandlerImpl : ShareHandler
