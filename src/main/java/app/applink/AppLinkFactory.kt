/*
 * Wires an app-link config into a LoaderPresenter: each request is keyed by a handle built from
 * the feed URL, and each loaded item's url becomes an AppLinkModelSource bound to the same config.
 */
package app.applink

import app.feed2.TaskExecutor
import app.feed3.LoaderPresenter
import app.feed3.RequestProvider
import app.applink.AppLinkParser.AppLinkConfig
import invocation.Invoker
import invocation.InvokerFactory
import app.request.ContentItem
import app.request.TaskHandle
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent

object AppLinkFactory {

    private fun buildAppLink(appLinkConfig: AppLinkConfig, contentItem: ContentItem): Invoker {
        return AppLinkModelSource(contentItem.url, appLinkConfig)
    }

    private fun buildAppLinkId(appLinkConfig: AppLinkConfig): TaskHandle {
        // Keeps only the id's last 8 characters, or the whole id if it is shorter: for example, id
        // "abcdef123456" with urlValue "x" gives feedUrl + "al_ef123456_x".
        return TaskHandle.Builder(ConfigComponent.INSTANCE.coreConfig.webConfig.feedUrl + "al_" + appLinkConfig.id.takeLast(8) + "_" + appLinkConfig.type.urlValue).build()
    }

    fun createProvider(appLinkConfig: AppLinkConfig): LoaderPresenter {
        return LoaderPresenter(RequestProvider { buildAppLinkId(appLinkConfig) }, TaskExecutor(), InvokerFactory { buildAppLink(appLinkConfig, it) })
    }
}
