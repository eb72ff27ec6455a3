/*
 * Creates the news-widget database on the AppWidgetDatabase.db file with its schema, and a DAO
 * over its news queries that runs on the IO dispatcher.
 */
package app.di

import app.coroutines.CoroutineDispatchers
import android.content.Context
import app.store2.DatabaseDriverProvider
import news.widget.dao.NewsForWidgetDao
import news.widget.db2.newNewsWidgetDatabase
import news.widget.db2.newsWidgetSchema
import ui.scheduling.SchedulingDatabase

public class WidgetDatabaseModule {
	fun provideWidgetRepository(database: SchedulingDatabase, dispatchers: CoroutineDispatchers): NewsForWidgetDao =
		NewsForWidgetDao(database.newsQueries, dispatchers.io())
	
	/**
	 * Each call builds a new driver and a new database.
	 */
	fun provideWidgetDatabase(
		context: Context,
	): SchedulingDatabase = SchedulingDatabase::class.newNewsWidgetDatabase(driver = DatabaseDriverProvider(context, SchedulingDatabase::class.newsWidgetSchema(), "AppWidgetDatabase.db").createDriver())

}
