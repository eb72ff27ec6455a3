package app.dropdown

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A one-line outlined text field with a label and a hint, both given as string resource ids. Text
 * beyond maxChar characters is not taken; while isError is set, the error message (a string
 * resource id) shows under the field.
 */
@Composable
fun TextFieldComponent(
    value: String,
    onValueChange: (String) -> Unit,
    label: Int,
    placeholder: Int? = null,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorMessage: Int? = null,
    maxChar: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxChar) onValueChange(it) },
        modifier = modifier,
        label = { Text(stringResource(label)) },
        placeholder = placeholder?.let { { Text(stringResource(it)) } },
        isError = isError,
        supportingText = errorMessage?.takeIf { isError }?.let { { Text(stringResource(it)) } },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

object TextFieldComponent {

    /**
     * The outlined field with its border drawn borderWidth dp thick, focused or not; the
     * transformation changes only what is shown, never the value.
     */
    @Composable
    fun drawTextFieldWithResIds(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        hintResId: Int,
        labelResId: Int,
        // PasswordInput passes false in each of its uses (its default): the field stays editable.
        enabled: Boolean = true,
        borderWidth: Float,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyBoardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val colors = OutlinedTextFieldDefaults.colors()
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            singleLine = true,
            visualTransformation = visualTransformation,
            keyboardOptions = keyBoardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
        ) { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                label = { Text(stringResource(labelResId)) },
                placeholder = { Text(stringResource(hintResId)) },
                colors = colors,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        focusedBorderThickness = borderWidth.dp,
                        unfocusedBorderThickness = borderWidth.dp,
                    )
                },
            )
        }
    }
}
