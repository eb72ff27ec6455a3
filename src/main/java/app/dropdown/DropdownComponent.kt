package app.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import app.config.AppConfigHolder
import icons.ChevronIcon

/**
 * A read-only field showing the current choice under its title (a string resource id), with a
 * drop-down arrow; a tap anywhere on it calls onClick, which opens the choices.
 */
@Composable
fun DropdownComponent(
    text: String,
    title: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Disabled, so the field takes no focus and the tap reaches the clickable modifier.
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        enabled = false,
        readOnly = true,
        label = { Text(stringResource(title)) },
        trailingIcon = {
            Icon(painterResource(ChevronIcon.resolve(AppConfigHolder.instance.config().dropdownIcon)), contentDescription = null)
        },
        singleLine = true,
    )
}
