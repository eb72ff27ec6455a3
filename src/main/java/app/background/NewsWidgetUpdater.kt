/*
 * Suspend action that writes a Glance widget's state back unchanged through WidgetFileResolver,
 * then redraws that widget with NewsWidget.
 */
package app.background

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import app.widget.WidgetFileResolver
import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidget

val updateAction: suspend (Context, GlanceId) -> Unit = { context, glanceId ->
    updateAppWidgetState(context, WidgetFileResolver, glanceId) { state ->
        state
    }
    NewsWidget().update(context, glanceId)
}
