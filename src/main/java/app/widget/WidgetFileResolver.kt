/*
 * Glance state definition that keeps each news widget's state in its own DataStore file named from
 * the file key. getDataStore creates the store with NewsWidgetStateSerializer and finds its file
 * through getLocation.
 */
package app.widget

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import android.content.Context
import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetState
import java.io.File

object WidgetFileResolver : GlanceStateDefinition<NewsWidgetState> {
    override suspend fun getDataStore(context: Context, fileKey: String) =
        DataStoreFactory.create(NewsWidgetStateSerializer) {
            resolveFile(context, fileKey)
        }

    private fun resolveFile(context: Context, fileKey: String): File =
        getLocation(context, fileKey)

    override fun getLocation(context: Context, fileKey: String): File {
        // The key is lowercased and prefixed, so keys that differ only in case share a file, e.g.
        // A1 and a1 both map to news_widgeta1.
        val widgetFileKey = "news_widget${fileKey.lowercase()}"
        return context.dataStoreFile(widgetFileKey)
    }
}
