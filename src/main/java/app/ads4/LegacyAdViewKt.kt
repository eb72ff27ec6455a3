/*
 * Hosts a view-based AdvertZone in Compose. AndroidView creates the zone once, sets its visibility
 * callback, zone type and notice, then refreshes it. The zone reports a selected index, and only
 * index 0 counts as visible. That flag is kept with rememberSaveable and decides whether the box
 * uses the caller's modifier or collapses to zero height. While the navigation bar view model
 * holds an action, the ad is not composed. The action goes to onActionClick, and then the model is
 * cleared.
 */
package app.ads4

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads2.AdZoneType
import app.text.links.withTestTag
import eu.ralravik.core.ui.adverts.AdvertZone
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel

@Composable
fun LegacyAdView(
    advertZoneType: AdZoneType,
    adNotice: String?,
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onVisibilityChanged: (Boolean) -> Unit = {},
    onZoneCreated: (AdvertZone) -> Unit = {},
    navigationBarViewModel: NavigationBarViewModel = viewModel(),
    onActionClick: suspend (NavigationBarActionComponentModel) -> Unit = { },
) {
    var adVisible by rememberSaveable { mutableStateOf(visible) }

    var adZone: AdvertZone? = null
    // Remembered so that the same listener instance stays attached to the zone across
    // recompositions.
    val adZoneVisibilityCallback = remember {
        object : IndexListener {
            override fun onIndexSelected(index: Int) {
                adVisible = index == 0
                onVisibilityChanged(adVisible)
            }
        }
    }

    val navigationBarActionModel by remember { navigationBarViewModel.model }.collectAsStateWithLifecycle()

    LaunchedEffect(navigationBarActionModel) {
        navigationBarActionModel?.let { model ->
            onActionClick(model)
            // The model is cleared only after the suspend action has finished, and that lets the
            // ad be composed again.
            navigationBarViewModel.updateModel(null)
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            // Releases the zone's handler when this composable leaves the composition.
            adZone?.destroyHandler()
            adZone = null
        }
    }
    if (navigationBarActionModel == null) {
        // Collapsed to zero height while the zone reports no visible ad
        Box(modifier = if (adVisible) modifier else Modifier.height(0.dp)) {
            AndroidView(
                factory = { ctx: Context ->
                    AdvertZone(ctx, null).also {
                        adZone = it
                        onZoneCreated(it)
                        it.adVisibilityCallback = adZoneVisibilityCallback
                        it.zoneType = advertZoneType
                        it.adNotice = adNotice
                        it.refreshAdZone()
                    }
                },
                modifier = Modifier.withTestTag("LegacyAd"),
            )
        }
    }
}
