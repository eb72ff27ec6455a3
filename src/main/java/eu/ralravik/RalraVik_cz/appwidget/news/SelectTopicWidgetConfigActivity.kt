/*
 * Lets the user choose which news topic a home-screen widget shows. onCreate reads the widget id
 * from the launching intent and the stored topic id from the "APP_WIDGET" preferences, sets the
 * Compose content, then asks the repository to refresh its topic list and pages. Content collects
 * the repository's widgetIds flow and shows a spinner until that list is non-empty. Tapping a row
 * calls saveTopicAndFinish, which stores the choice under keys suffixed with the widget id, writes
 * it into the Glance widget state, redraws the widget, returns RESULT_OK and queues a download for
 * that widget.
 */
package eu.ralravik.RalraVik_cz.appwidget.news

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDialogComponentModel
import eu.ralravik.multiplatform.repository.model.news.AppWidgetTopicModel
import app.navigation.intent.NotificationIntentFactory
import dividers.DividersSeparatorComponent
import javax.inject.Inject
import app.background.JobPlanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.list.label.ListLabel
import app.navigation.dialog.NavigationBarModalDialogComponent
import resources.Strings
import divider.DividerStyle
import ui.theme.LsTheme as AppTheme
import ui.theme.LsTheme
import app.widget.SelectTopicWidgetConfigBase
import app.widget.WidgetFileResolver

/**
 * Displays a list of topics that the user can select to show in the widget.
 * On selection the widget is updated and this activity is finished.
 */
class SelectTopicWidgetConfigActivity : SelectTopicWidgetConfigBase() {

    /**
     * Used only after a topic is chosen, to queue the data download for the configured widget.
     */
    @Inject
    lateinit var jobPlanner: JobPlanner

    @Inject
    lateinit var newsGlanceWidgetRepository: NewsWidgetRepository

    @Inject
    lateinit var dependency: NotificationIntentFactory

    @Composable
    fun Content(selectedTopicId: String?, appWidgetId: Int) {

        // The empty initial value keeps the else branch (the spinner) on screen until the
        // repository emits its first list.
        val topics by newsGlanceWidgetRepository.widgetIds.collectAsStateWithLifecycle(initialValue = emptyList())
        LsTheme {

            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(AppTheme.colors.base.surface)
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The close action only finishes the activity; it stores no topic and touches no
                // widget state.
                NavigationBarModalDialogComponent(
                    NavigationBarModalDialogComponentModel(LocalContext.current.getString(Strings.selectTopicTitle), true),
                    { finish() }
                )
                if (topics.isNotEmpty()) {
                    LazyColumn {
                        items(topics) { model ->
                            val name = model.name
                            // Highlights the row whose id equals the topic id stored earlier for
                            // this same widget id.
                            val selected = model.id == selectedTopicId
                            ListLabel(
                                label = name,
                                highlighted = selected,
                                modifier = Modifier.clickable { saveTopicAndFinish(model, appWidgetId) }
                            )
                            // A separator follows every row, the last one included.
                            DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
                        }
                    }
                } else {
                    // Progress indicator while the topic list is empty
                    Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.base.surface)) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center).size(AppTheme.sizes.progressIndicator),
                            color = AppTheme.colors.accent.primary
                        )
                    }
                }

            }
        }
    }

    /**
     * Saves the selected topic to shared preferences, updates the widget and finishes this activity.
     */
    fun saveTopicAndFinish(model: AppWidgetTopicModel, appWidgetId: Int) {
        // Runs on the IO dispatcher so the preference and Glance state writes stay off the main
        // thread. The scope is not bound to the activity lifecycle, so the work continues after
        // finish().
        CoroutineScope(Dispatchers.IO).launch {
            val prefs = getSharedPreferences("APP_WIDGET", MODE_PRIVATE).edit()
            // Keys carry the widget id as a suffix so each widget instance keeps its own topic;
            // widget 42, for example, uses "topic_id42", "topic_name42" and "topic_type42".
            prefs.putString("topic_id$appWidgetId", model.id)
            prefs.putString("topic_name$appWidgetId", model.name)
            prefs.putInt("topic_type$appWidgetId", model.type)
            // apply() commits to memory at once and writes to disk in the background.
            prefs.apply()
            val glanceId = GlanceAppWidgetManager(this@SelectTopicWidgetConfigActivity).getGlanceIdBy(appWidgetId)

            // Set the new data to widget and notify it
            val context: Context = applicationContext
            // Replaces the widget's state with a copy carrying the chosen model and the current
            // time in milliseconds. WidgetFileResolver acts as the state definition used to locate
            // this widget's stored state.
            updateAppWidgetState(context, WidgetFileResolver, glanceId) { state: NewsWidgetState ->
                state.copy(model, System.currentTimeMillis())
            }

            // Changing the state alone does not redraw; update() makes Glance re-render this
            // widget with the new state.
            NewsWidget().update(context, glanceId)

            // Create return Intent
            val resultValue = Intent()
            // The widget host reads this extra from the result to know which widget finished
            // configuration.
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(Activity.RESULT_OK, resultValue)

            finish()
            // The download is queued after finish() and is keyed by the widget id widened to Long.
            jobPlanner.enqueueWidgetDownload(appWidgetId.toLong())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("APP_WIDGET", MODE_PRIVATE)
        // Get the appWidgetId from the Intent that started this activity
        val extras: Bundle? = this.intent?.extras
        // Both a missing extra and missing extras yield 0, because
        // AppWidgetManager.INVALID_APPWIDGET_ID is 0.
        val appWidgetId = extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: 0
        // Reads the same per-widget key that saveTopicAndFinish writes, so reopening the
        // configuration highlights the current topic.
        val selectedTopicId = prefs.getString("topic_id$appWidgetId", "")
        setContent {
            Content(
                selectedTopicId = selectedTopicId,
                appWidgetId
            )
        }
        // This scope is cancelled when the activity is destroyed. refreshWidgetIds completes
        // before refreshPages starts, and its result reaches Content through the widgetIds flow.
        lifecycle.coroutineScope.launch {
            newsGlanceWidgetRepository.refreshWidgetIds()
            newsGlanceWidgetRepository.refreshPages()
        }
    }
}
