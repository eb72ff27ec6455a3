/*
 * Renders one audio action-bar button into a ComposeView, either as a looping Lottie animation or
 * as a tinted static icon. attachTo stores the item in Compose state and sets the content. Later
 * calls to setSelectedItem write that same state, so the existing content recomposes with the new
 * item rather than being rebuilt. Clicks go to the constructor's listener with the item's id and
 * the item itself.
 */
package actionbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource

import com.lottiefiles.welverio.core.compose.runtime.WelveRioController

import animation.DotLottieAnimation

import app.config.AppConfigHolder

import app.playback.AnimationSource
import app.playback.PlaybackListener

import kotlinx.coroutines.launch

import ui.theme.LsTheme

class ActionBarAudioButtonComposeFiller(
    private val onClickListener: (Int, ActionBarItem.AudioButton) -> Unit,
) {
    /**
     * Null until the first attachTo, and while it is null the content draws nothing. Because it is
     * snapshot state read inside setContent, each new item written here recomposes the view.
     */
    private val selectedItemState = mutableStateOf<ActionBarItem.AudioButton?>(null)

    fun attachTo(view: ComposeView, item: ActionBarItem.AudioButton) {
        // The state is written before setContent so that the first composition already sees the
        // item instead of drawing nothing.
        setSelectedItem(item)
        view.setContent {
            LsTheme {
                val selectedItem = selectedItemState.value ?: return@LsTheme
                if (shouldDisplay(selectedItem)) {
                    // remember keeps one controller instance across recompositions for as long as
                    // the animated branch stays in composition.
                    val welveRioController = remember { WelveRioController() }
                    val scope = rememberCoroutineScope()
                    DotLottieAnimation(
                        modifier = Modifier.clickable(
                            enabled = selectedItem.isClickable(),
                            onClick = {
                                onClickListener(selectedItem.getId(), selectedItem)
                            },
                        ),
                        source = AnimationSource.IconSource(selectedItem.getIcon()),
                        autoplay = true,
                        loop = true,
                        controller = welveRioController,
                    )
                    // Keyed on Unit, so the listener is registered once each time the animated
                    // branch enters composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        welveRioController.b(object : PlaybackListener {
                            override fun onLoad() {
                                super.onLoad()
                                // onLoad is a plain callback, so the follow-up call runs in a
                                // coroutine from the remembered scope, which is cancelled when
                                // this branch leaves composition.
                                scope.launch {
                                    welveRioController.m(AppConfigHolder.instance.settings.animationSetting)
                                }
                            }
                        })
                    }
                } else {
                    // Example: a selected item that is neither loading nor disabled shows its
                    // selected icon tinted primary. A disabled item that is not loading shows its
                    // disabled icon tinted with the disabled color.
                    Image(
                        painter = painterResource(if (selectedItem.isDisabled()) selectedItem.getDisabledIcon() else selectedItem.getSelectedIcon()),
                        contentDescription = "",
                        colorFilter = if (selectedItem.isDisabled()) {
                            ColorFilter.tint(LsTheme.colors.icons.disabled)
                        } else {
                            ColorFilter.tint(LsTheme.colors.icons.primary)
                        },
                    )
                }
            }
        }
    }

    // The animated icon is used while loading, or when the button is neither selected nor disabled.
    private fun shouldDisplay(item: ActionBarItem.AudioButton): Boolean = (item.isLoading() || !item.isSelected() && !item.isDisabled())

    /**
     * Can be called without reattaching, because it only updates the state that attachTo's content
     * reads.
     */
    fun setSelectedItem(item: ActionBarItem.AudioButton) {
        this.selectedItemState.value = item
    }
}
