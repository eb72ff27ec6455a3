/*
 * Renders a news widget with Glance from two sources: the widget's own stored state, and the news
 * page that the repository keeps for this widget's platform id. Before composing, it loads stored
 * articles into the repository so the page flow starts with real data. An article tap starts the
 * activity that the repository's intent targets, and the second callback passes the widget id to
 * cancelJob.
 */
package eu.ralravik.RalraVik_cz.appwidget.news

import android.content.Context

import androidx.compose.runtime.collectAsState
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.state.GlanceStateDefinition
import app.widget.WidgetFileResolver as NewsWidgetStateDefinition
import ui.theme.FsGlanceTheme

class NewsWidget : GlanceAppWidget() {
    /**
     * Responsive mode composes the content once for each of the two declared sizes.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(setOf(NewsWidgetSmallSize, NewsWidgetLargeSize))
    override val stateDefinition: GlanceStateDefinition<*> = NewsWidgetStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        val repository = NewsWidgetRepository.from(context)
        // This runs before provideContent, so the first collection finds stored articles instead
        // of staying on Loading.
        repository.refreshPages()

        provideContent {
            val state = currentState<NewsWidgetState>()

            FsGlanceTheme {
                // The repository keys pages by Long, so the Int widget id is converted. The state
                // shows Loading until the flow emits.
                NewsWidgetContent(
                    context,
                    state,
                    repository.observePage(appWidgetId.toLong()).collectAsState(initial = WidgetState.Loading).value,
                    { articleId, teamId -> context.startActivity(repository.createArticleIntent(articleId, teamId)) },
                    { repository.cancelJob(appWidgetId.toLong()) },
                )
            }
        }
    }
}
