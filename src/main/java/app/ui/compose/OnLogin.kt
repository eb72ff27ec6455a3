package app.ui.compose

import app.model7.UserFromSocialNetwork

/** Gets the user a social sign-in brought back. */
typealias OnLogin = (UserFromSocialNetwork) -> Unit
