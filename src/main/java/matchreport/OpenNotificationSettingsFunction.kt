package matchreport

/**
 * Opens the notification settings through the given handler.
 */
class OpenNotificationSettingsFunction(
    private val context: MatchReportLinkHandler
) : () -> Unit {
    /**
     * Passes straight through to the handler.
     */
    override fun invoke() {
        context.openSportPage()
    }
}
