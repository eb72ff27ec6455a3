package app.login

import androidx.compose.ui.unit.dp

/**
 * Sizes of the login landing screen. The skip section pinned below the scrolling content is its
 * 24 dp top padding, the 48 dp skip button, an 8 dp gap, the one-line description and 8 dp of
 * bottom padding.
 */
internal object LandingScreenDimens {

    val skipButtonHeight = 112.dp
}
