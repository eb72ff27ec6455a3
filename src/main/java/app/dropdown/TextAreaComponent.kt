package app.dropdown

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A multi-line outlined field with its label (a string resource id). Text beyond maxChar
 * characters is not taken; under the field the error message shows while isError is set, else the
 * count of characters typed against maxChar when charactersCountVisible.
 */
@Composable
fun TextAreaComponent(
    value: String,
    onValueChange: (String) -> Unit,
    label: Int,
    maxChar: Int,
    charactersCountVisible: Boolean,
    isError: Boolean,
    errorMessage: Int?,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxChar) onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) },
        isError = isError,
        supportingText = when {
            isError && errorMessage != null -> { { Text(stringResource(errorMessage)) } }
            charactersCountVisible -> { { Text("${value.length}/$maxChar") } }
            else -> null
        },
        minLines = 4,
    )
}
