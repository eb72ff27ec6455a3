/*
 * Exposes the Application as App; the cast throws for any other type.
 */
package app.di

import android.app.Application
import eu.ralravik.RalraVik_cz.App

object AppModule3 {

    fun provideApp(application: Application): App = application as App
}
