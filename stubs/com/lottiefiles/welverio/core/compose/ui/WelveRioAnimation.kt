// Stand-in for the dotLottie Android SDK's animation composable (com.lottiefiles.dotlottie.core
// .compose.ui.DotLottieAnimation), called here as WelveRioAnimation. As missing art it draws one
// solid orange circle under the caller's modifier (24 dp when the caller gives no size) and reports
// load and play to the controller, as the SDK does once the source has loaded.
package com.lottiefiles.welverio.core.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lottiefiles.welverio.core.compose.runtime.WelveRioController
import com.lottiefiles.welverio.core.util.WelveRioSource

@Composable
fun WelveRioAnimation(
    source: WelveRioSource,
    modifier: Modifier = Modifier,
    loop: Boolean = false,
    autoplay: Boolean = false,
    useFrameInterpolation: Boolean = true,
    controller: WelveRioController,
) {
    Box(modifier = modifier.defaultMinSize(24.dp, 24.dp).background(Color(0xFFFF8C00), CircleShape))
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
