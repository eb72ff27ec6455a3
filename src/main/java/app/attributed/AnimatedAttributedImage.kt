/*
 * Plays a looping, autoplaying animation loaded from the URL of the model's animation resource.
 * When the model has a theme, it picks the dark or light name from the system appearance and, once
 * the animation reports that it has loaded, passes that name to controller.m from a coroutine.
 */
package app.attributed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.lottiefiles.welverio.core.compose.runtime.WelveRioController
import com.lottiefiles.welverio.core.compose.ui.WelveRioAnimation
import com.lottiefiles.welverio.core.util.WelveRioEventListener
import com.lottiefiles.welverio.core.util.WelveRioSource
import valvano.components.model.AttributedAnimationModel
import valvano.components.resources.toUrl
import kotlinx.coroutines.launch

@Composable
fun AnimatedAttributedImage(model: AttributedAnimationModel, modifier: Modifier = Modifier) {
  // The controller is remembered so the animation and the listener registered below share one
  // instance across recompositions.
  val controller = remember { WelveRioController() }
  val scope = rememberCoroutineScope()

  WelveRioAnimation(
      source = WelveRioSource.Url(model.animation.toUrl()),
      modifier = modifier,
      loop = true,
      autoplay = true,
      useFrameInterpolation = false,
      controller = controller,
  )
  model.theme?.let { theme ->
    // Once the animation has loaded, apply the theme matching the system appearance
    val animationName = if (isSystemInDarkTheme()) theme.dark else theme.light
    // Keyed on Unit, this effect runs once while the composable stays in composition, so the
    // listener is registered only once.
    LaunchedEffect(Unit) {
      controller.b(
          object : WelveRioEventListener {
            override fun onLoad() {
              super.onLoad()
              // onLoad is a plain callback, so the call goes through the remembered scope, which
              // is cancelled when this composable leaves composition.
              scope.launch { controller.m(animationName) }
            }
          })
    }
  }
}
