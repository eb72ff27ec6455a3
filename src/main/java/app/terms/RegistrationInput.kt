package app.terms

/**
 * The e-mail address and password a user registers or signs in with.
 */
data class RegistrationInput(
    val email: String,
    val password: String,
)
