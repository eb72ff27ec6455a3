package app.feature

import android.view.ViewStub
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.inappmessage2.Controller
import app.inappmessage2.InAppMessage
import app.url.DebugMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InAppMessagesPresenter(
    private val inAppMessagingDisplay: Controller,
    private val debugMode: DebugMode,
) {

    @Composable
    private fun observeMessages(
        lifecycleOwner: LifecycleOwner,
        onMessage: (InAppMessage) -> Unit,
    ) {
        // The collector is launched in lifecycleScope, so its lifetime follows the lifecycle owner
        // rather than this effect.
        LaunchedEffect(Unit) {
            lifecycleOwner.lifecycleScope.launch {
                // Collection runs only while RESUMED and restarts from a fresh collect each time
                // the owner resumes.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    inAppMessagingDisplay.model.collect(MessageEmitter(onMessage))
                }
            }
        }
    }

    fun dismissDisplay() {
        inAppMessagingDisplay.isVisible = false
    }

    fun setupComposeView(
        composeViewStub: ViewStub,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Unless the controller is active or debug mode is on, the stub is never inflated and
        // nothing is composed.
        if (!inAppMessagingDisplay.isActive && !debugMode.isInAppMessagesDebugEnabled()) {
            return
        }

        (composeViewStub.inflate() as? ComposeView)?.apply {
            setViewCompositionStrategy(k_2.d_2.b)
            setContent {
                // Id of the last message whose callback already ran; kept in saveable state.
                var textState by x0.d_2.d { mutableStateOf<String?>(value = null) }
                var displayState by remember { mutableStateOf<DisplayState>(DisplayState.Hidden) }

                // Runs onShown only the first time an id arrives, so repeat emissions of the same
                // message just redraw it.
                val onModelUpdate = { model: InAppMessage ->
                    if (textState != model.id) {
                        // React to the id, not to the whole model
                        textState = model.id
                        model.callbacks.onShown.invoke()
                    }

                    // This is the only place where we show the message
                    displayState = DisplayState.Shown(model)
                }

                observeMessages(lifecycleOwner, onModelUpdate)

                // Clearing the id as well as hiding lets a later emission of the same message
                // count as new and fire onShown again.
                val resetState = {
                    displayState = DisplayState.Hidden
                    textState = null
                }

                inAppMessage(displayState, resetState)
            }
        }
    }

    private class MessageEmitter(private val onMessage: (InAppMessage) -> Unit) :
        FlowCollector<InAppMessage> {
        /**
         * Card and Image2 are forwarded the same way; the when must cover every message type.
         */
        private fun handleState(message: InAppMessage) =
            when (message) {
                is InAppMessage.Card, is InAppMessage.Image2 -> onMessage(message)
            }

        override suspend fun emit(value: InAppMessage) = handleState(value)
    }
}
