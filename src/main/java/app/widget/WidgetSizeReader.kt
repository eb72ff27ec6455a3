/*
 * Reads the placed instances of a widget class from AppWidgetManager and converts each one's
 * minimum width and height in dp into grid cells. getWidgetSizes pairs each widget id with its
 * columns and rows, and getWidgetSizeSummary groups those pairs by size and counts them. The
 * component name lookup and the manager are constructor parameters with defaults, so both can be
 * replaced.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

class WidgetSizeReader(
    val context: Context,
    val componentNameGetter: (Class<*>) -> ComponentName = { widgetClass ->
        createComponentName(context, widgetClass)
    },
    val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context),
) {
    // Converts a size in dp to a count of 70 dp cells, never less than one.
    fun toCellSpan(dp: Int): Int =
        ((dp + 30).toFloat() / 70).toInt().coerceAtLeast(1)

    fun getWidgetSizes(widgetClass: Class<*>): List<Pair<Int, Pair<Int, Int>>> {
        // Without a manager the list is empty, so the summary becomes an empty string.
        val manager = appWidgetManager ?: return emptyList()
        val componentName = componentNameGetter(widgetClass)
        val ids = manager.getAppWidgetIds(componentName)
        return ids.map { id ->
            val options = manager.getAppWidgetOptions(id)
            // A missing option falls back to 0, which toCellSpan raises to one cell.
            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
            // For example, 250 dp gives (250 + 30) / 70 = 4 columns, and 110 dp gives 140 / 70 = 2
            // rows.
            val cols = toCellSpan(minWidth)
            val rows = toCellSpan(minHeight)
            id to (cols to rows)
        }
    }

    // Lists each widget size with the number of widgets of that size, e.g. "2x1:3".
    fun getWidgetSizeSummary(widgetClass: Class<*>): String =
        getWidgetSizes(widgetClass)
            .groupBy { it.second }
            .map { (size, widgets) -> "${size.first}x${size.second}:${widgets.size}" }
            .joinToString()

    private companion object {
        // This is the default componentNameGetter, which names the widget class within the given
        // context's package.
        private fun createComponentName(context: Context, widgetClass: Class<*>): ComponentName {
            return ComponentName(context, widgetClass)
        }
    }
}
