/*
 * Launches registerUser on the given main dispatcher with the login and password, using empty
 * strings for null values.
 */
package app.user

import app.user3.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginRequester(
    private val userRepository: UserRepository,
    mainDispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(mainDispatcher)

    fun submitCredentials(password: String?, login: String?) {
        scope.launch { userRepository.registerUser(login.orEmpty(), password.orEmpty()) }
    }
}
