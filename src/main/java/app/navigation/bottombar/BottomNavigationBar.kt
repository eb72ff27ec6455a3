package app.navigation.bottombar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomnav.BottomNavigationViewState
import app.bottomnav.item.BottomNavigationBarItemComponent
import app.maintabs.MainTab

/**
 * The bottom navigation bar: its items side by side across the full width, in the state's order.
 * A tap selects the item's main tab; a long press on an item that opens the sports menu opens it.
 */
@Composable
fun BottomNavigationBar(
    state: BottomNavigationViewState,
    onMainTabSelected: (MainTab) -> Unit,
    onOpensSportsMenuClick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        state.items.forEach { item ->
            BottomNavigationBarItemComponent(
                model = item,
                onClick = onMainTabSelected,
                onOpensSportsMenuClick = onOpensSportsMenuClick,
            )
        }
    }
}
