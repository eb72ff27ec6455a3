/*
 * Hands the graph whatever MyTeamsStorage.getInstance() returns instead of constructing one.
 */
package app.di

import app.feature.MyTeamsStorage
import dagger.Provides

class PreferencesModule {

    @Provides
    fun provideStore() : MyTeamsStorage {
        return MyTeamsStorage.getInstance()
    }

}
