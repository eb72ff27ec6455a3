package app.state.factory

/**
 * States of sending the contact form: upload progress in percent, success, or failure with a
 * message.
 */
sealed class PickerResult {
    data class Progress(val progress: Int) : PickerResult()

    data object Empty : PickerResult()

    data class Text(val message: String) : PickerResult()
}
