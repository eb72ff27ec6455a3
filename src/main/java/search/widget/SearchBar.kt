/*
 * Draws a search top bar with a back button on the left and a single-line, transparent text field
 * filling the actions area. A close button fades in only while the field has focus. The caller
 * owns the text: it passes it in as searchText and gets edits back through the change callback, so
 * the field shows new text only once the caller passes the updated value back in. A local expanded
 * flag copies the field's focus state, and the trailing icon reads that flag to show or hide
 * itself. When first composed, the field asks for focus, and the Done key hides the soft keyboard.
 */
package search.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.text.links.withTestTag
import ui.theme.LsTheme as AppTheme

/**
 * Shows the clear button only while isVisible is true, fading in and out rather than appearing at
 * once. Clicks go straight to onClick.
 */
@Composable
private fun CloseIcon(
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    AnimatedVisibility(isVisible, enter = fadeIn(), exit = fadeOut()) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.withTestTag("CLOSE_ICON")
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * Composable for the search field.
 *
 * @param searchText The current value of the search text field.
 * @param modifier Modifier for customizing the layout or behavior.
 * @param hint The hint text for the search field.
 * @param onValueChange Callback function to handle changes to the search text.
 * @param onCloseClicked Callback function to handle clicks on the close icon.
 * @param onBackPressClicked Callback function to handle back press actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    searchText: TextFieldValue,
    modifier: Modifier = Modifier,
    hint: String = "",
    onValueChange: (TextFieldValue) -> Unit = {},
    onCloseClicked: () -> Unit = {},
    onBackPressClicked: () -> Unit = {},
) {
    // toggle state of expanded/non-expanded search field
    var expanded by remember { mutableStateOf(false) }
    // The controller is nullable, so the Done action uses a safe call and does nothing when no
    // controller is present.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The same remembered instance is attached to the field by the focusRequester modifier and
    // used by the effect at the end. The effect runs after composition, so the requester is
    // attached by the time focus is requested.
    val focusRequester = remember { FocusRequester() }
    // the callback passed on the first composition is kept
    val rememberedOnValueChange = remember { onValueChange }

    // The back button is always shown and only forwards clicks to onBackPressClicked. It does not
    // clear the text or change focus.
    val navigationIcon = @Composable {
        IconButton(
            onClick = onBackPressClicked,
            modifier = Modifier.withTestTag("NAVIGATION_ICON")
        ) {
            Icon(Icons.AutoMirrored.Default.ArrowBack, contentDescription = null)
        }
    }

    // Reads expanded, so it recomposes whenever focus changes. For example, when the field gains
    // focus, expanded becomes true and the close button fades in.
    val trailingIcon = @Composable {
        CloseIcon(expanded, onCloseClicked)
    }

    // The title is empty, and the text field sits in the actions slot. Its 40dp start padding
    // keeps it clear of the navigation icon. Zero window insets stop the bar from adding
    // system-bar padding of its own.
    TopAppBar(
        modifier = modifier.withTestTag("SEARCH_BAR"),
        title = {},
        navigationIcon = navigationIcon,
        actions = {
            TextField(
                value = searchText,
                onValueChange = rememberedOnValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp)
                    .onFocusChanged {
                        // This is the only place expanded changes. Losing focus hides the close
                        // button even if text remains, and a close click leaves expanded as it is
                        // unless focus moves.
                        expanded = it.isFocused
                    }
                    .focusRequester(focusRequester),
                textStyle = AppTheme.typography.body.regular,
                singleLine = true,
                maxLines = 1,
                placeholder = {
                    Text(
                        hint,
                        color = AppTheme.colors.text.hint,
                        style = AppTheme.typography.body.regular,
                    )
                },
                trailingIcon = trailingIcon,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = AppTheme.colors.text.primary,
                    unfocusedTextColor = AppTheme.colors.text.primary,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = AppTheme.colors.text.primary,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
            )
        },
        windowInsets = WindowInsets(top = 0.dp),
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = AppTheme.colors.background.primary,
            titleContentColor = AppTheme.colors.text.primary,
        )
    )
    // The Unit key makes this run once each time SearchBar enters composition, not on every
    // recomposition. As a result, the field takes focus when the bar first appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
