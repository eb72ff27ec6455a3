package app.terms

/**
 * The e-mail address a password reset is asked for.
 */
data class ResetPasswordParams(val email: String)
