package app.contactform

/**
 * One-off events the contact form's view model sends to its screen.
 */
sealed class ContactFormAction {
    /** The form was sent; the screen moves on to the victory (thank-you) screen. */
    data object NavigateToVictory : ContactFormAction()
}
