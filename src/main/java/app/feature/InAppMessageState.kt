package app.feature

import app.inappmessage2.InAppMessage

/**
 * What the in-app message host shows: nothing, or the message last emitted by the controller.
 */
sealed interface InAppMessageState {

    data object Hidden : InAppMessageState

    data class Loaded(val message: InAppMessage) : InAppMessageState
}
