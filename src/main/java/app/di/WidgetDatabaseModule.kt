package app.di

import app.coroutines.CoroutineDispatchers
import android.content.Context
import app.store2.DatabaseDriverProvider
import ui.scheduling.DelayedLauncher
import ui.scheduling.DelayedLauncherImpl
import ui.scheduling.WidgetDatabase

public class WidgetDatabaseModule {
	fun provideWidgetRepository(database: WidgetDatabase, dispatchers: CoroutineDispatchers): DelayedLauncher =
		DelayedLauncherImpl(database, dispatchers.io())
	
	fun provideWidgetDatabase(
		context: Context,
	): WidgetDatabase = WidgetDatabase(driver = DatabaseDriverProvider(context, WidgetDatabase.schema, "AppWidgetDatabase.db").createDriver())

}
