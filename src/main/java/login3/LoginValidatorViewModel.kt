/*
 * A validator view model that exposes a LoginValidatorActions bound to itself, giving screens one
 * place to send input.
 */
package login3

import app.auth.LoginValidatorBaseViewModel
import app.user3.UserRepository
import validation.Validator

class LoginValidatorViewModel(
    validator: Validator,
    userRepository: UserRepository
): LoginValidatorBaseViewModel(validator,userRepository) {

    val actions = LoginValidatorActions(this)
}
