/*
 * Renders a password field that masks every character but can briefly show the most recently typed
 * one. Each edit goes through the change lambda, which sets isRevealed when the text grew and
 * forwards the new text to onTextChanged. The caller owns the text and passes it back as
 * passwordInput, which restarts the effect that clears the flag. The flag is read into a new
 * PasswordMaskTransformation on every recomposition.
 */
package app.password

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dropdown.TextFieldComponent
import kotlinx.coroutines.delay

@Composable
fun PasswordInput(
    passwordInput: String,
    onTextChanged: (String) -> Unit,
    hintResId: Int,
    labelResId: Int,
    keyBoardOptions: KeyboardOptions,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    borderWidth: Float = 4.dp.value,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // Kept across recompositions by remember and starts false, so a field showing existing text is
    // fully masked.
    var isRevealed by remember { mutableStateOf(false) }

    // Runs whenever the input changes; hides the revealed last character again after a second
    LaunchedEffect(passwordInput) {
        // Keying on passwordInput cancels a pending delay when another edit arrives, so the second
        // is counted from the latest keystroke.
        if (isRevealed) {
            delay(1000)
            isRevealed = false
        }
    }

    val passwordVisualTransformation = PasswordMaskTransformation(isRevealed)

    TextFieldComponent.drawTextFieldWithResIds(
        passwordInput, { textFieldStr ->
            // reveal ONLY if user is typing (string grew)
            isRevealed = passwordInput.length < textFieldStr.length
            // The comparison uses the passwordInput of the current composition, before the caller
            // updates it: "ab" to "abc" reveals, "abc" to "ab" hides, and a paste that lengthens
            // the text also reveals.
            onTextChanged(textFieldStr)
        },
        modifier,
        hintResId = hintResId,
        labelResId = labelResId,
        enabled = enabled,
        borderWidth = borderWidth,
        visualTransformation = passwordVisualTransformation,
        keyBoardOptions = keyBoardOptions,
        keyboardActions = keyboardActions,
    )
}
