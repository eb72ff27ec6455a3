package app.applink

import Hh.ModelSource
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel
import app.applink.AppLinkParser.AppLinkConfig
import text.tokens.FtTokenSink
import text.tokens.SinkAdapter
import text.tokens.TokenDispatch

class AppLinkModelSource(
    private val uri: String?,
    private val appLinkConfig: AppLinkConfig
) : ModelSource {
    override fun createModel(): AppLinksModel {
        val modelBuilder = AppLinkModelBuilder(
            appLinkConfig.id,
            appLinkConfig.type,
            appLinkConfig.detailTabId,
            appLinkConfig.eventId,
            appLinkConfig.url,
            appLinkConfig.newsTabId,
            appLinkConfig.newsTabTypeId
        )
        val sink = FtTokenSink(modelBuilder)
        TokenDispatch.dispatchThen(SinkAdapter(sink), uri, null) {
            // no action
        }
        return sink.parsedModel
    }
}
