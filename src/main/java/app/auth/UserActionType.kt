package app.auth

/**
 * The account action a [UserLastAction] records; listeners start or stop syncing and finish
 * the login flow by it.
 */
enum class UserActionType {
    LOGGED_IN,
    LOGGED_OUT,
    REGISTERED,
    RESET_PASSWORD,
    DELETED,
    ACCEPTED_TERMS,
    GET_TERMS,
    ERROR,
}
