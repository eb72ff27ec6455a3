/*
 * Decides, when the task is bound, whether an app link must be loaded before navigation.
 * bindCallback marks main-tab and news-article links valid at once. Other known types start the
 * LoaderPresenter, whose listener replaces pushModel with the loaded AppLinksModel and completes
 * the stored callback. The loaded flag and the stored callback are shared state. onStop clears the
 * callback so a late result reaches no one, and releases the presenter.
 */
package app.applink

import app.applink.AppLinkParser.AppLinkConfig
import app.feed3.LoaderPresenter
import app.loading.LoadListener
import app.navigation6.SportType
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel
import task.runner.ResultCallback
import task.runner.Task2

class AppLinkLoader(
    private val appLinkConfig: AppLinkConfig,
    private val updater : LoaderPresenter
) : Task2 {
    override fun getTag(): String = "APP_LINKS"
    override fun getPriority(): Int = 10000
    private var loaded: Boolean = false
    private var view: ResultCallback? = null
    /**
     * Starts invalid and is built from the raw config. sportId falls back to -1 when absent, but a
     * non-numeric sportId or dayOffset makes toInt throw here.
     */
    var pushModel: AppLinksModel = AppLinksModel(
        isValid = false,
        sportId = appLinkConfig.sportId?.toInt() ?: -1,
        entityId = appLinkConfig.id,
        entityType = appLinkConfig.type,
        dayOffset = appLinkConfig.dayOffset?.toInt(),
        projectName = appLinkConfig.projectName,
        detailTabId = appLinkConfig.detailTabId,
        url = appLinkConfig.url,
        newsTabId = appLinkConfig.newsTabId,
        newsTabTypeId = appLinkConfig.newsTabTypeId,
        eventId = appLinkConfig.eventId,
    )
        private set

    private val listener = object : LoadListener {

        override fun onRestart() {
            // no action
        }

        override fun onLoadFinished(data: Any?) {
            loaded = true
            // Throws ClassCastException if the loader delivers anything other than an
            // AppLinksModel.
            pushModel = data as AppLinksModel
            view?.onComplete()
            updater.finish()
        }

        override fun onNetworkError(refresh: Boolean) {
            view?.onResult(refresh)
        }

        override fun onRefresh() {
            // no action
        }
    }

    override fun bindCallback(callback: ResultCallback?) {
        if (SportType.MAIN_TAB == appLinkConfig.type || SportType.FSNEWS_ARTICLE == appLinkConfig.type) {
            pushModel = pushModel.copy(isValid = true)
            callback?.onComplete()
        } else if (!loaded && SportType.UNKNOWN != appLinkConfig.type) {
            view = callback
            if (updater.isLoading) {
                updater.load(listener)
            } else {
                updater.reset()
                updater.load(listener)
            }
        } else {
            callback?.onComplete()
        }
    }

    override fun onStop() {
        view = null
        updater.release()
    }
}
