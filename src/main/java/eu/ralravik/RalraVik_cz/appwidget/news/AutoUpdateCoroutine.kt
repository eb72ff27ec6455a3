package eu.ralravik.RalraVik_cz.appwidget.news

import android.content.Context

/**
 * The news widget's refresh button: starts the download of the widget page's articles through
 * [onClickAutoUpdate]; the download worker redraws the widget once the articles are stored.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun AutoUpdateCoroutine(context: Context, onClickAutoUpdate: () -> Unit) {
    onClickAutoUpdate()
}
