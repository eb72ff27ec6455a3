package app.myteams

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Despite the name, this restarts the block on every resume rather than running it once.
 */
fun LifecycleOwner.launchWhenResumed(
  context: CoroutineContext,
  block: suspend CoroutineScope.() -> Unit
): Job {
  return launchRepeatingOnResumed(context, block)
}

// Runs the block each time the owner reaches RESUMED and cancels it when it leaves that state.
fun LifecycleOwner.launchRepeatingOnResumed(
  context: CoroutineContext,
  block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(context) {
  // Suspends until the owner is destroyed, so the returned Job lives that long.
  repeatOnLifecycle(Lifecycle.State.RESUMED, block)
}
