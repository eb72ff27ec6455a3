/*
 * Shows one snackbar described by a SnackbarModel and reports taps that should dismiss it. A
 * remembered SnackbarHostState is asked once, on entry to the composition, to show the model's
 * message, action label and mapped duration. The host draws that request with a custom Snackbar
 * built from the model. A full-size tap layer behind the host calls onDismiss, and the extension
 * functions below map style to colors and duration to Material's SnackbarDuration.
 */
package snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextDecoration
import ui.theme.LsTheme

@Composable
fun SnackbarComponent(
    model: SnackbarModel,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so that recompositions keep using the same host state and do not drop the
    // snackbar that is showing.
    val hostState = remember { SnackbarHostState() }

    // Shown once when the component enters the composition
    LaunchedEffect(key1 = Unit) {
        // showSnackbar suspends until the snackbar times out or is dismissed, and its result is
        // not read. Because the effect is keyed on Unit, a later change to model does not show a
        // new snackbar.
        hostState.showSnackbar(
            message = model.message,
            actionLabel = model.action?.label,
            duration = model.duration.mapDuration(),
        )
    }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Any tap on this layer dismisses the snackbar
        Box(
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // onDismiss is reached only through this tap. The pointerInput key of Unit
                    // keeps the same gesture detector across recompositions.
                    detectTapGestures(onTap = {
                        onDismiss()
                    })
                },
        )

        // The snackbar slot ignores the host's SnackbarData and takes the text, action and colors
        // from model directly.
        SnackbarHost(
            hostState = hostState,
            modifier = Modifier.align(Alignment.BottomCenter), // Center horizontally
            snackbar = {

                val contentColor = model.style.mapContentColor()
                val backgroundColor = model.style.mapBackgroundColor()

                Snackbar(
                    action = {
                        model.action?.apply {
                            // With no action in the model the action slot stays empty. Otherwise
                            // the label is underlined clickable text that runs the action's
                            // onClick.
                            Text(
                                text = label,
                                modifier = Modifier
                                    .padding(vertical = LsTheme.spacings.vertical)
                                    .padding(end = LsTheme.spacings.horizontal)
                                    .clickable(onClick = onClick),
                                color = contentColor,
                                textDecoration = TextDecoration.Underline,
                                style = LsTheme.typography.label.regular,
                            )
                        }
                    },
                    containerColor = backgroundColor,
                    content = {
                        Text(
                            text = model.message,
                            modifier = Modifier.padding(
                                start = LsTheme.spacings.horizontal,
                                top = LsTheme.spacings.vertical,
                                bottom = LsTheme.spacings.bottom,
                            ),
                            color = contentColor,
                            style = LsTheme.typography.label.regular,
                        )
                    },
                )
            },
        )
    }
}

/**
 * Composable because its colors are read from the Material and Ls theme locals.
 */
@Composable
fun SnackbarModel.Style.mapBackgroundColor(): Color = when (this) {
    SnackbarModel.Style.STANDARD -> MaterialTheme.colorScheme.inverseSurface
    SnackbarModel.Style.ERROR -> LsTheme.colors.error.message
}

@Composable
fun SnackbarModel.Style.mapContentColor(): Color = when (this) {
    SnackbarModel.Style.STANDARD -> LsTheme.colors.text.inverse
    SnackbarModel.Style.ERROR -> LsTheme.colors.text.onBrandRed
}

fun SnackbarModel.Duration?.mapDuration() = when (this) {
    SnackbarModel.Duration.SHORT -> SnackbarDuration.Short
    SnackbarModel.Duration.LONG -> SnackbarDuration.Long
    // A missing duration is handled like PERSISTENT, so the snackbar stays until it is dismissed.
    SnackbarModel.Duration.PERSISTENT, null -> SnackbarDuration.Indefinite
}
