/*
 * Registers two Koin factories that build UI text holders for the login and user profile screens.
 * Each factory hands its scope and parameters to the matching create function. That function
 * resolves Config, and for login also SessionProvider, looks up keys on config.strings(), passes
 * them through translate and feeds the results to one constructor call. Every request builds a new
 * holder and runs each translation again.
 */
package app.di3

import eps.playerstats.UserProfileState
import login.LoginBO
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import session.SessionProvider
import settings.Config

object AuthModule {

  /**
   * module(false) leaves createdAtStart off, so nothing here is built until a caller first asks
   * for LoginBO or UserProfileState.
   */
  val module: Module = module(false) { configure(this) }

  fun configure(module: Module) {
    module.factory { createLoginState(this, it) }

    module.factory { createProfileState(this, it) }
  }

  fun createLoginState(
    scope: Scope,
    params: ParametersHolder
  ): LoginBO {

    val config = scope.get<Config>(Config::class, null, null)
    val session = scope.get<SessionProvider>(SessionProvider::class, null, null)

    // The title and button come from translated Config keys, while both input placeholders come
    // straight from SessionProvider and never pass through translate.
    return LoginBO(
      title = config.strings().translate(config.strings().loginTitleKey()),
      submitButton = config.strings().translate(config.strings().submitButtonKey()),
      emailInputPlaceholder = session.emailInputPlaceholder(),
      passwordInputPlaceholder = session.passwordInputPlaceholder()
    )
  }

  fun createProfileState(
    scope: Scope,
    params: ParametersHolder
  ): UserProfileState {

    val config = scope.get<Config>(Config::class, null, null)

    return UserProfileState(
      submitButtonLabel = config.strings().translate(config.strings().submitButtonKey()),
      errorMessage = config.strings().translate(config.strings().errorMessageKey()),
      retryMessage = config.strings().translate(config.strings().retryMessageKey())
    )
  }
}
