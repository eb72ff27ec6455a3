/*
 * Connects a view-state provider to the developer-options UI. The provider's state flow is started
 * once for each provider and collected into Compose state, which begins as an empty list. A
 * lifecycle observer cancels the scope's child work when the screen stops. Each user action is
 * forwarded to the UI as a remembered method reference on the view-state actions.
 */
package developer.options.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.netstate.NetworkState
import app.navigation8.ViewStateActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import viewstate.ViewState
import viewstate.ViewStateProvider

@Composable
fun DeveloperOptionsViewStateConsumer(
    viewStateProvider: ViewStateProvider,
    navController: NavController,
    viewStateActions: ViewStateActions = ViewStateActions(viewStateProvider, navController),
    scope: CoroutineScope = rememberCoroutineScope { Dispatchers.Default },
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Keyed on the lifecycle owner, so a new owner re-registers the observer, and disposal removes
    // it from the old lifecycle.
    DisposableEffect(lifecycleOwner) {
        // Cancels the scope's running work once the screen is stopped
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                scope.launch {
                    // cancelChildren cancels only the child jobs of the scope's Job and leaves the
                    // scope usable for later launches.
                    scope.coroutineContext.cancelChildren()
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed only on the provider, so handleEvent runs once per provider and not on every
    // recomposition.
    val itemsFlow = remember(viewStateProvider) {
        viewStateProvider.handleEvent(NetworkState, scope)
    }

    // The UI sees an empty list until the flow emits, and collection runs in the scope's context,
    // which defaults to Dispatchers.Default.
    val items: ViewState by itemsFlow.collectAsStateWithLifecycle(
        initialValue = ViewState(
            listItems = emptyList()
        ),
        context = scope.coroutineContext
    )

    // Remembering these references per actions instance passes the same function objects to the UI
    // on each recomposition.
    val localSetSwitch = remember(viewStateActions) { viewStateActions::setSwitch }
    val localOnDialog = remember(viewStateActions) { viewStateActions::onDialog }
    val localCloseDialog = remember(viewStateActions) { viewStateActions::closeDialog }
    val localOnOptionsClicked = remember(viewStateActions) { viewStateActions::onOptionsClicked }
    val localOnResetButtonClicked = remember(viewStateActions) { viewStateActions::onResetButtonClicked }
    val localOnMore = remember(viewStateActions) { viewStateActions::onMore }

    // Arguments are positional, so their order must match the parameter order of the UI function.
    DeveloperOptionsViewStateConsumerUi(
        items,
        localSetSwitch,
        localOnDialog,
        localCloseDialog,
        localOnOptionsClicked,
        localOnResetButtonClicked,
        localOnMore
    )
}
