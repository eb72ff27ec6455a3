/*
 * Renders an anchored block of one or two large buttons over a themed background, and picks a
 * concrete button composable for each button model. ButtonsAnchoredStackComponent chooses the
 * layout from the model variant and its orientation. It hands each slot to DrawButton with that
 * slot's click callback and wraps the container in componentBackground. The first slot always
 * fires button1Clicked and the second fires button2Clicked, so the Single variant never invokes
 * button2Clicked.
 */
package app.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.buttons.ButtonsAnchoredStackComponentModel
import eu.ralravik.multiplatform.components.buttons.brandRed.ButtonsBrandRedLargeComponentModel
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import eu.ralravik.multiplatform.components.buttons.secondary.ButtonsSecondaryLargeComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
fun ButtonsAnchoredStackComponent(
    model: ButtonsAnchoredStackComponentModel,
    button1Clicked: () -> Unit,
    button2Clicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    when (model) {
        is ButtonsAnchoredStackComponentModel.Single -> {
            // The background is applied before the caller's modifier here, so it also covers any
            // padding the caller adds; the Double branches apply the caller's modifier first,
            // which leaves such padding outside the background.
            Box(
                modifier = componentBackground(
                    Modifier,
                    backgroundType = model.style.backgroundType
                ).then(modifier)
            ) {
                DrawButton(
                    component = model.component,
                    onClick = button1Clicked
                )
            }
        }

        is ButtonsAnchoredStackComponentModel.Double -> {
            // Only HORIZONTAL places the buttons side by side; every other orientation value falls
            // through to the vertical stack below.
            when (model.style.orientation) {
                ButtonsAnchoredStackComponentModel.Style.Orientation.HORIZONTAL -> {
                    Row(
                        modifier = componentBackground(
                            modifier,
                            backgroundType = model.style.backgroundType
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both buttons take weight 1f, so they split the width left after the
                        // spacer equally: a 300dp row with a 16dp spacer gives each button 142dp.
                        DrawButton(
                            component = model.component1,
                            onClick = button1Clicked,
                            modifier = Modifier.weight(
                                weight = 1f
                            )
                        )
                        Spacer(modifier = Modifier.width(AppTheme.spacings.medium))
                        DrawButton(
                            component = model.component2,
                            onClick = button2Clicked,
                            modifier = Modifier.weight(
                                weight = 1f
                            )
                        )
                    }
                }

                else -> {
                    Column(
                        modifier = componentBackground(
                            modifier,
                            backgroundType = model.style.backgroundType
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        DrawButton(
                            component = model.component1,
                            onClick = button1Clicked
                        )
                        // The spacer is placed even when DrawButton draws nothing for one of the
                        // models, so the gap stays in the layout.
                        Spacer(modifier = Modifier.height(AppTheme.spacings.medium))
                        DrawButton(
                            component = model.component2,
                            onClick = button2Clicked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Dispatches on the runtime type of the model to one of three button composables; any other
 * UIComponentModel renders nothing and raises no error.
 */
@Composable
fun DrawButton(
    component: UIComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (component) {
        is ButtonsPrimaryLargeComponentModel -> {
            ButtonsPrimaryLargeComponent(
                model = component,
                onClick = onClick,
                modifier = modifier
            )
        }

        is ButtonsBrandRedLargeComponentModel -> {
            // Only the brand-red button has fillMaxWidth appended after the caller's modifier, so
            // it stretches to the container width even in the vertical stack, while the other two
            // receive the modifier unchanged.
            ButtonsBrandRedLargeComponent(
                model = component,
                onClick = onClick,
                modifier = modifier.fillMaxWidth()
            )
        }

        is ButtonsSecondaryLargeComponentModel -> {
            ButtonsSecondaryLargeComponent(
                model = component,
                onClick = onClick,
                modifier = modifier
            )
        }

        else -> {
            // Other component types are not drawn
        }
    }
}

/**
 * Returns the given modifier with a themed background added; composed defers building it to
 * composition, which is what lets the block read AppTheme colours.
 */
fun componentBackground(
    modifier: Modifier,
    backgroundType: ButtonsAnchoredStackComponentModel.Style.BackgroundType
) = modifier.composed {
    when (backgroundType) {
        // LINEAR draws a vertical gradient running from transparent at the top to the primary
        // background colour at the bottom, so whatever lies behind shows through above the
        // buttons; any other type fills the area with the solid primary colour.
        ButtonsAnchoredStackComponentModel.Style.BackgroundType.LINEAR -> {
            this.background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        AppTheme.colors.background.primary,
                    ),
                )
            )
        }

        else -> {
            this.background(color = AppTheme.colors.background.primary)
        }
    }
}
