/*
 * Shows an advert zone in a column, optionally only while the host is resumed. A remembered flag
 * draws a 1dp spacer. With showBackgroundSecondary, the latest event from observeAsState decides
 * whether AdaptiveAdsComponent is drawn; without it the advert is always drawn. Drawing the advert
 * clears the flag, and ON_PAUSE sets it again. Created zones are cast to AdvertZone before
 * reaching onAdvertZone.
 */
package components.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import eu.ralravik.core.ui.adverts.AdvertZone
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel

@Composable
internal fun AdsEmbeddedComponent(
    model: AdsEmbeddedComponentModel,
    modifier: Modifier = Modifier,
    showBackgroundSecondary: Boolean = false,
    onAdvertZone: (AdvertZone) -> Unit = {},
) {
    // While true, a 1dp placeholder is shown instead of the advert
    var isResumed by remember { mutableStateOf(true) }
    Column {
        if (isResumed) {
            Spacer(Modifier.height(1.dp))
        }
        if (showBackgroundSecondary) {
            val lifecycleOwner = LocalLifecycleOwner.current
            val lifecycleState by lifecycleOwner.lifecycle.observeAsState()
            // Only the ON_RESUME event draws the advert; after ON_STOP, or before any event
            // arrives (ON_ANY), neither check matches, so no advert shows and the spacer keeps its
            // last state.
            if (lifecycleState == Lifecycle.Event.ON_RESUME) {
                AdaptiveAdsComponent(
                    model = model,
                    onAdvertZoneCreated = { onAdvertZone(it as AdvertZone) },
                    modifier = modifier,
                )
                isResumed = false
            }
            // Example: RESUME draws the advert and drops the spacer; PAUSE removes the advert and
            // brings the spacer back.
            if (lifecycleState == Lifecycle.Event.ON_PAUSE) {
                isResumed = true
            }
        } else {
            AdaptiveAdsComponent(
                model = model,
                onAdvertZoneCreated = { onAdvertZone(it as AdvertZone) },
                modifier = modifier,
            )
            isResumed = false
        }
    }
}

// Exposes the latest lifecycle event as compose state
@Composable
internal fun Lifecycle.observeAsState(): State<Lifecycle.Event?> {
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(key1 = this) {
        val observer = LifecycleEventObserver { _, event ->
            state.value = event
        }
        // The lifecycle replays events up to its current state to a new observer, so an already
        // resumed owner yields ON_RESUME at once; onDispose removes the observer when the
        // lifecycle key changes or this leaves composition.
        addObserver(observer)
        onDispose {
            removeObserver(observer)
        }
    }
    return state
}
