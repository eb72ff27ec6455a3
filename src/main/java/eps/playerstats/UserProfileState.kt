package eps.playerstats

/**
 * The texts of the profile form: the submit button, and the error shown when saving fails with the
 * prompt to try again.
 */
data class UserProfileState(
    val submitButtonLabel: String,
    val errorMessage: String,
    val retryMessage: String
)
