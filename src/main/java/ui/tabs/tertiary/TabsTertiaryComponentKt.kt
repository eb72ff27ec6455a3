/*
 * Draws a tertiary tab strip by passing model.items to TabsComponent and drawing each item with
 * TabsTertiaryItemComponent, which gets the same onTabSelected callback. Around the strip,
 * LocalRippleConfiguration is set to the accent colour at full opacity, so ripples inside that
 * read this local use it. The tertiary background colour is applied twice: as a background
 * modifier, and as an ARGB Long in TabsComponent's color argument.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ui.tabs.tertiary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import app.text.links.withComponentTestTag
import tabs2.TabsComponent
import ui.theme.LsTheme

@Composable
fun TabsTertiaryComponent(
    model: TabsTertiaryComponentModel,
    onTabSelected: (Int, Any?) -> Unit,
    modifier: Modifier = Modifier,
) {

    val backgroundColor = LsTheme.colors.background.tertiary
    val rippleColor = LsTheme.colors.accent.primary
    // The override covers only the content of this block, so ripples outside the strip keep their
    // own configuration.
    CompositionLocalProvider(
        LocalRippleConfiguration provides contentColorProvider(rippleColor),
    ) {
        // Every item is cast to TabsTertiaryItemComponentModel, so any other item type in
        // model.items throws ClassCastException when drawn. For the color argument, toArgb gives a
        // signed Int and toLong keeps the sign: opaque white 0xFFFFFFFF becomes -1L, not
        // 4294967295L.
        TabsComponent(
            items = model.items,
            modifier = modifier
                .background(backgroundColor)
                .padding(
                    vertical = LsTheme.spacings.small,
                )
                .withComponentTestTag(model),
            itemComponent = { index, item, itemModifier ->
                TabsTertiaryItemComponent(
                    model = item as TabsTertiaryItemComponentModel,
                    index = index,
                    onTabSelected = onTabSelected,
                    modifier = itemModifier,
                )
            },
            color = backgroundColor.toArgb().toLong(),
        )
    }
}

// Ripple in the given colour at full opacity for every interaction state.
fun contentColorProvider(value: Color) = RippleConfiguration(
    color = value,
    rippleAlpha = RippleAlpha(1.0f, 1.0f, 1.0f, 1.0f),
)
