/*
 * Turns an app-link URI into an AppLinksModel by feeding its tokens to an AppLinkModelBuilder
 * seeded from the parsed config.
 */
package app.applink

import invocation.Invoker
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel
import app.applink.AppLinkParser.AppLinkConfig
import text.tokens.ReceiverTokenSink
import text.tokens.SinkAdapter
import text.tokens.TokenDispatch

class AppLinkModelSource(
    private val uri: String?,
    private val appLinkConfig: AppLinkConfig
) : Invoker {
    override fun invoke(): AppLinksModel {
        val modelBuilder = AppLinkModelBuilder(
            appLinkConfig.id,
            appLinkConfig.type,
            appLinkConfig.detailTabId,
            appLinkConfig.eventId,
            appLinkConfig.url,
            appLinkConfig.newsTabId,
            appLinkConfig.newsTabTypeId
        )
        val sink = ReceiverTokenSink(modelBuilder)
        TokenDispatch.dispatchThen(SinkAdapter(sink), uri, null) {
            // no action
        }
        // The result reflects whatever tokens reached the builder before dispatchThen returned;
        // with none, the builder's defaults of false and -1 stand.
        return sink.createResult() as AppLinksModel
    }
}
