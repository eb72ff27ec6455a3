/*
 * Bridges app widget broadcasts to Glance, exposing one lazily built NewsWidget as
 * glanceAppWidget. On update the base class runs first, then a repository obtained through a Hilt
 * entry point cancels the job for each updated widget id. Enable, restore and disable only
 * delegate and log.
 */
package eu.ralravik.RalraVik_cz.appwidget.news

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.hilt.EntryPoints

class NewsWidgetReceiver: GlanceAppWidgetReceiver() {

	/**
	 * Created on first access, then reused by this receiver instance.
	 */
	private val logic: NewsWidget by lazy {
		createLogic()
	}

	override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
		super.onUpdate(context, appWidgetManager, appWidgetIds)

		Log.d(TAG, "onUpdate")

		// Looked up from the application context, since the receiver has no injected fields.
		val entryPoint = EntryPoints.get(context.applicationContext, NewsWidgetRepository.Provider::class.java)
		val repository = entryPoint.repository()
		appWidgetIds.forEach {
			repository.cancelJob(it.toLong())
		}
	}

	override fun onEnabled(context: Context?) {
		super.onEnabled(context)
		Log.d(TAG, "onEnabled $this ")
	}

	override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
		super.onRestored(context, oldWidgetIds, newWidgetIds)
		Log.d(TAG, "onRestored $this oldWidgetIds: $oldWidgetIds newWidgetIds: $newWidgetIds")
	}

	override fun onDisabled(context: Context?) {
		super.onDisabled(context)
		Log.d(TAG, "onDisabled $this")
	}

	override val glanceAppWidget: GlanceAppWidget
		get() = logic

	private fun createLogic() = NewsWidget()

	companion object {
		private const val TAG = "NewsWidgetReceiver"
	}

}
