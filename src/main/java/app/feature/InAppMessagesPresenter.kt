package app.feature

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import app.inappmessage2.InAppMessage
import app.inappmessage2.InAppMessageAction
import dialog.compose.ImageOnlyDialog
import dialog.showDialog
import dialog2.BasicDialogButton
import dialog2.BasicDialogCallbacks
import dialog2.BasicDialogModel
import dialog2.ImageOnlyDialogCallbacks
import dialog2.ImageOnlyDialogModel
import eu.ralravik.core.ui.components.dialog.BasicDialogMessageModel

@Composable
internal fun inAppMessage(state: InAppMessageState, onDismiss: () -> Unit) {
    InAppMessageInternal(state, onDismiss)
}

@Composable
private fun CardDialogInternal(card: InAppMessage.Card, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Keyed on context so the lambda is rebuilt only when the context changes, not on every
    // recomposition.
    val openLink: (Intent) -> Unit = remember(context) {
        { intent -> context.startActivity(intent) }
    }

    // Back press and outside taps cannot dismiss the card; it closes only through onDismiss.
    showDialog(
        card.toModel(openLink),
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        onDismiss = onDismiss
    )
}

@Composable
private fun ImageDialogInternal(image: InAppMessage.Image2, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val openLink: (Intent) -> Unit = remember(context) {
        { intent -> context.startActivity(intent) }
    }
    ImageOnlyDialog(image.toModel(openLink), onDismiss)
}

private fun InAppMessage.Image2.toModel(
    openLink: (Intent) -> Unit
): ImageOnlyDialogModel {
    return ImageOnlyDialogModel(
        image = image,
        isClickable = action != null,
        onImageClicked = { onClickImage(openLink) },
        callbacks = ImageOnlyDialogCallbacks(
            onSecondaryClick = { onClickSecondary() },
            onPrimaryClick = { onClickPrimary() }
        )
    )
}

private fun InAppMessage.Image2.onClickImage(
    openLink: (Intent) -> Unit
) {
    val imageAction = action ?: return
    // The action's own onClick runs before any link opens, and still runs when the url is blank.
    imageAction.onClick()
    // A blank url ends the click without starting an activity; otherwise the url is parsed without
    // validation.
    val link = imageAction.url.ifBlank { return }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    openLink(intent)
}

private fun InAppMessage.Image2.onClickPrimary() {
    callbacks.primary.invoke()
}

private fun InAppMessage.Image2.onClickSecondary() {
    callbacks.secondary.invoke()
}

@Composable
private fun InAppMessageInternal(state: InAppMessageState, onDismiss: () -> Unit) {
    // Every state other than Loaded renders nothing, so no dialog shows while loading or after
    // failure.
    if (state !is InAppMessageState.Loaded) return
    when (val message = state.message) {
        is InAppMessage.Card -> CardDialogInternal(message, onDismiss)
        is InAppMessage.Image2 -> ImageDialogInternal(message, onDismiss)
    }
}

private fun InAppMessageAction.toModel(openLink: (Intent) -> Unit): BasicDialogButton {
    return BasicDialogButton(
        text = text,
        onClick = { onClickAction(openLink) }
    )
}

private fun InAppMessageAction.onClickAction(openLink: (Intent) -> Unit) {
    // Runs even when url is blank, so tracking or side effects fire for link-less buttons.
    onClick()
    val link = url.ifBlank { return }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    openLink(intent)
}

private fun InAppMessage.Card.toModel(openLink: (Intent) -> Unit): BasicDialogModel {
    return BasicDialogModel(
        image = image,
        null,
        title = title,
        message = listOf(BasicDialogMessageModel(message = message)),
        primaryButton = primaryAction.toModel(openLink),
        secondaryButton = secondaryAction?.toModel(openLink),
        callbacks = BasicDialogCallbacks(
            onSecondaryClick = { onClickSecondary() },
            onPrimaryClick = { onClickPrimary() }
        )
    )
}

private fun InAppMessage.Card.onClickPrimary() {
    callbacks.primary.invoke()
}

private fun InAppMessage.Card.onClickSecondary() {
    callbacks.secondary.invoke()
}
