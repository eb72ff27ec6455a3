/*
 * Shows in-app messages from the messaging controller in a Compose view inflated from a stub. The
 * presenter collects the controller's model while the lifecycle is resumed and skips null values.
 * It runs each message's onShown once per id and stores the message as the Loaded state. The
 * composable renders a card as a basic dialog and an image as an image-only dialog. Dismissing
 * either one runs the message's onDismiss and resets the state to Hidden.
 */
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
import dialog.showDialogBlock
import dialog2.BasicDialogButton
import dialog2.BasicDialogCallbacks
import dialog2.BasicDialogModel
import dialog2.ImageOnlyDialogCallbacks
import dialog2.ImageOnlyDialogModel
import eu.ralravik.core.ui.components.dialog.BasicDialogMessageModel
import android.view.ViewStub
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.inappmessage2.Controller
import app.url.DebugMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Composable
internal fun inAppMessage(state: InAppMessageState, onDismiss: () -> Unit) {
    InAppMessageInternal(state, onDismiss)
}

@Composable
private fun CardDialogInternal(card: InAppMessage.Card, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Remembered per context, so recompositions reuse one link opener that starts the view intent
    // from that context.
    val openLink: (Intent) -> Unit = remember(context) {
        { intent -> context.startActivity(intent) }
    }

    // Back press and taps outside are turned off, so the card closes only through its buttons or
    // dismiss callback.
    showDialogBlock(
        card.toModel(openLink),
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        onDismiss = onDismiss
    )
}

@Composable
private fun ImageDialogInternal(image: InAppMessage.Image, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val openLink: (Intent) -> Unit = remember(context) {
        { intent -> context.startActivity(intent) }
    }
    ImageOnlyDialog(image.toModel(openLink), onDismiss)
}

private fun InAppMessage.Image.toModel(
    openLink: (Intent) -> Unit
): ImageOnlyDialogModel {
    return ImageOnlyDialogModel(
        image = image,
        hasAction = action != null,
        action = { onClickImage(openLink) },
        callbacks = ImageOnlyDialogCallbacks(
            onShown = { },
            onDismiss = { onClickPrimary() }
        )
    )
}

private fun InAppMessage.Image.onClickImage(
    openLink: (Intent) -> Unit
) {
    // With no action, a tap does nothing. Otherwise onClick runs first, and a blank URL returns
    // before any intent is made. For example, a URL of only spaces reports the click but opens
    // nothing.
    val imageAction = action ?: return
    imageAction.onClick()
    val link = imageAction.url.ifBlank { return }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    openLink(intent)
}

private fun InAppMessage.Image.onClickPrimary() {
    callbacks.onDismiss.invoke()
}

private fun InAppMessage.Image.onClickSecondary() {
    callbacks.onShown.invoke()
}

@Composable
private fun InAppMessageInternal(state: InAppMessageState, onDismiss: () -> Unit) {
    // A Hidden state draws no dialog, so setting Hidden is what closes the shown dialog.
    if (state !is InAppMessageState.Loaded) return
    when (val message = state.message) {
        is InAppMessage.Card -> CardDialogInternal(message, onDismiss)
        is InAppMessage.Image -> ImageDialogInternal(message, onDismiss)
    }
}

private fun InAppMessageAction.toModel(openLink: (Intent) -> Unit): BasicDialogButton {
    return BasicDialogButton(
        text = text,
        action = { onClickAction(openLink) }
    )
}

private fun InAppMessageAction.onClickAction(openLink: (Intent) -> Unit) {
    onClick()
    // Same order as an image tap: the action's onClick always runs, then a blank URL returns
    // early.
    val link = url.ifBlank { return }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    openLink(intent)
}

private fun InAppMessage.Card.toModel(openLink: (Intent) -> Unit): BasicDialogModel {
    // The primary action is always the positive button, and the secondary one becomes the negative
    // button only when present.
    return BasicDialogModel(
        titleImageBitmap = image,
        null,
        title = title,
        body = listOf(BasicDialogMessageModel(text = message)),
        positiveButton = primaryAction.toModel(openLink),
        negativeButton = secondaryAction?.toModel(openLink),
        callbacks = BasicDialogCallbacks(
            onShown = { },
            onDismiss = { onClickPrimary() }
        )
    )
}

private fun InAppMessage.Card.onClickPrimary() {
    callbacks.onDismiss.invoke()
}

private fun InAppMessage.Card.onClickSecondary() {
    callbacks.onShown.invoke()
}

class InAppMessagesPresenter(
    private val inAppMessagingDisplay: Controller,
    private val debugMode: DebugMode,
) {

    @Composable
    private fun observeMessages(
        lifecycleOwner: LifecycleOwner,
        onMessage: (InAppMessage) -> Unit,
    ) {
        // Keyed on Unit, so this starts once per entry into composition. The job lives in the
        // lifecycle scope, and repeatOnLifecycle stops collecting below RESUMED and restarts on
        // each resume.
        LaunchedEffect(Unit) {
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    inAppMessagingDisplay.model.collect(MessageEmitter(onMessage))
                }
            }
        }
    }

    fun dismissDisplay() {
        inAppMessagingDisplay.setVisible(false)
    }

    fun setupComposeView(
        composeViewStub: ViewStub,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Nothing is inflated while the controller is inactive, unless in-app debug mode is on.
        if (!inAppMessagingDisplay.isActive && !debugMode.isInAppDebug) {
            return
        }

        (composeViewStub.inflate() as? ComposeView)?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Id of the last message whose callback already ran; kept in saveable state.
                var textState by rememberSaveable { mutableStateOf<String?>(value = null) }
                var displayState by remember { mutableStateOf<InAppMessageState>(InAppMessageState.Hidden) }

                // Example: the model emits id A twice, so onShown runs once and both emissions set
                // Loaded. After a dismiss clears textState, a later A runs onShown again. Because
                // textState is saveable, a recreated screen that receives A again doesn't repeat
                // it.
                val onModelUpdate = { model: InAppMessage ->
                    if (textState != model.id) {
                        // React to the id, not to the whole model
                        textState = model.id
                        model.callbacks.onShown.invoke()
                    }

                    // This is the only place where we show the message
                    displayState = InAppMessageState.Loaded(model)
                }

                observeMessages(lifecycleOwner, onModelUpdate)

                val resetState = {
                    displayState = InAppMessageState.Hidden
                    textState = null
                }

                // resetState is the dismiss handler, so closing the dialog both hides it and
                // forgets the last id.
                inAppMessage(displayState, resetState)
            }
        }
    }

    private class MessageEmitter(private val onMessage: (InAppMessage) -> Unit) :
        FlowCollector<InAppMessage?> {
        /**
         * This when is an expression, so it must cover every InAppMessage subtype, and a new
         * subtype won't compile without a branch.
         */
        private fun handleState(message: InAppMessage) =
            when (message) {
                is InAppMessage.Card, is InAppMessage.Image -> onMessage(message)
            }

        // The display's model is null while no message is pending.
        override suspend fun emit(value: InAppMessage?) { if (value != null) handleState(value) }
    }
}
