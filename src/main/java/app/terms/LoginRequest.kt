package app.terms

import app.model7.UserFromSocialNetwork

/**
 * A sign-in through a social network: the user as the network's provider gave them.
 */
data class LoginRequest(val user: UserFromSocialNetwork)
