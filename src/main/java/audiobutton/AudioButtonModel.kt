package audiobutton

/**
 * The audio commentary button: its label, the longest label it can show (so the button is sized
 * to fit every state) and what it does when tapped.
 */
data class AudioButtonModel(
    val label: String,
    val longestLabel: String,
    val buttonType: ButtonType
) {
    enum class ButtonType {
        Play,
        Pause,
        Loading
    }
}
