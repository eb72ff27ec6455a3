/*
 * Draws the duel header inside LsTheme. While loadingFlow holds true it shows a LoadingHeader for
 * the given sport config; otherwise it hosts the prepared Android root view at full size through
 * AndroidView.
 */
package app.match.header

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.text.links.withTestTag
import kotlinx.coroutines.flow.StateFlow
import config.SportConfig
import ui.theme.LsTheme

@Composable
fun renderDuelScreen(
    loadingFlow: StateFlow<Boolean>,
    rootView: View,
    sportConfig: SportConfig,
    modifier: Modifier = Modifier
) {

    LsTheme {
            // collectAsState starts from the flow's current value and recomposes this block on
            // each new value, switching between the two branches.
            val isLoading by loadingFlow.collectAsState()
            Box(modifier = modifier.fillMaxSize()) {
                if(isLoading) {
                    // While loading, rootView is not placed in the composition at all.
                    LoadingHeader(sportConfig)
                } else {
                    // The factory returns the same root view each time, so it is detached from
                    // any previous parent before it is shown.
                    AndroidView(
                        factory = {
                            (rootView.parent as? ViewGroup)?.removeView(rootView)
                            rootView
                        },
                        modifier = Modifier.fillMaxSize().withTestTag("HEADER_ANDROID_VIEW"),
                    )
                }
            }
        }
    }
