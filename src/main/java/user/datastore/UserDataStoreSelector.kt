/*
 * Chooses the settings store on each call: the lsId store while the repository reports a login,
 * otherwise the local one, so a login change applies on the next call.
 */
package user.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.user3.UserRepository

class UserDataStoreSelector(
    private val userRepository: UserRepository,
    val localUserDataStore: DataStore<Preferences>,
    val lsIdUserDataStore: DataStore<Preferences>
) {
    fun selectDataStore(): DataStore<Preferences> {
        return if (userRepository.isLoggedIn()) {
            lsIdUserDataStore
        } else {
            localUserDataStore
        }
    }
}
