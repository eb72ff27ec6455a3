// Stand-in for the dotLottie Android SDK's animation composable (com.lottiefiles.dotlottie.core
// .compose.ui.DotLottieAnimation), called here from the package `animation` with the project's
// app.playback.AnimationSource. It draws nothing (an empty Box under the caller's modifier) and
// reports load and play to the controller, as the SDK does once the source has loaded.
package animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import app.playback.AnimationSource
import com.lottiefiles.welverio.core.compose.runtime.WelveRioController

@Composable
fun DotLottieAnimation(
    source: AnimationSource,
    modifier: Modifier = Modifier,
    autoplay: Boolean = false,
    loop: Boolean = false,
    controller: WelveRioController,
) {
    Box(modifier = modifier)
    LaunchedEffect(source, controller) {
        // Loading is asynchronous in the SDK: report it on the next frame, after the caller's own
        // effects (which add listeners) have started.
        withFrameNanos { }
        controller.loaded(autoplay)
    }
    DisposableEffect(controller) {
        onDispose { controller.stop() }
    }
}
