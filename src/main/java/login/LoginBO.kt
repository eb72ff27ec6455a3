package login

/**
 * The texts of the sign-in form: its title, the submit button and the two input placeholders.
 */
data class LoginBO(
    val title: String,
    val submitButton: String,
    val emailInputPlaceholder: String,
    val passwordInputPlaceholder: String
)
