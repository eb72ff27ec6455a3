package bravitor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources3.ColorIds

/**
 * This class holds all singleton Composable lambdas produced from called Composable functions
 * invoked in lambdas or as function types.
 */
class ComposableSingletons {
    /**
     * The lambda is created once per process and shared through the single instance below.
     */
    companion object {
        val instance = ComposableSingletons()

        // Full-size box with a centered progress indicator
        private val loadingContent: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(ColorIds.loadingIndicator)
                )
            }
        }
    }

    /**
     * Returns the same lambda on every read, so callers always get one instance and Compose can
     * skip it as unchanged.
     */
    val contentLambda: @Composable () -> Unit
        get() = loadingContent
}
