package matchreport

/**
 * Opens the given link through the handler.
 */
class OpenLinkFunction(
    private val context: MatchReportLinkHandler
) : (String) -> Unit {
    /**
     * Passes the link unchanged to the handler.
     */
    override fun invoke(link: String) {
        context.onStringAnnotationClicked(link)
    }
}
