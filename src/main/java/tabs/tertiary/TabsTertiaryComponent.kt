/*
 * Draws a horizontal row of tertiary tabs from a TabsTertiaryComponentModel, with an optional
 * separator underneath. Each item is drawn by TabsTertiaryItemComponent, which reports a tap
 * through onTabSelected with that item's tabId. The whole row sits inside a ripple configuration
 * tinted with the colour scheme's backgroundActive at full alpha. Item ripples therefore share the
 * active tab's background colour.
 */
package tabs.tertiary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.attributed.SimpleTabsRow
import app.config.AppConfigHolder
import components.utils.extensions.testTag
import separator.SeparatorComponent
import valvano.components.model.colorResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabsTertiaryComponent(
    model: TabsTertiaryComponentModel,
    onTabSelected: (tabId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The colour is read on first composition only, and remember keeps it through later
    // recompositions even if the colour scheme returns another value.
    val rippleColor by remember { mutableStateOf(AppConfigHolder.colorScheme().backgroundActive) }
    Column {
        CompositionLocalProvider(
            LocalRippleConfiguration provides rippleConfiguration(rippleColor.colorResource())
        ) {
            // The item slot drops its first argument and forwards only the item and the modifier
            // that the row supplies. The background and the 8dp vertical padding follow the
            // caller's modifier, so the background also fills the padding.
            SimpleTabsRow(
                model.items,
                { _, item, itemModifier ->
                    TabsTertiaryItemComponent(item, onTabSelected, itemModifier)
                },
                model.backgroundColor,
                modifier
                    .testTag(model)
                    .background(model.backgroundColor.colorResource())
                    .padding(vertical = 8.dp)
            )
        }
        // The separator sits outside the ripple provider and appears only when the model carries a
        // divider style.
        model.divider?.let { paddingStyle -> SeparatorComponent(paddingStyle) }
    }
}

// Ripple tinted with the given color at full opacity in every state.
@OptIn(ExperimentalMaterial3Api::class)
fun rippleConfiguration(color: Color): RippleConfiguration =
    RippleConfiguration(color, RippleAlpha(1.0f, 1.0f, 1.0f, 1.0f))
