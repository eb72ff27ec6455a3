/*
 * Draws a Material 3 top app bar from a navigation bar model, choosing between two layouts by the
 * model's subtype. NavigationBarRegularComponent is the entry point. It sends a LogoLeft model to
 * LogoComponent and a TitleCentered model to TitleCenteredComponent, each with the one callback
 * that layout uses. Both bars take their colors from the LsTheme toolbar palette, using the title
 * color for the navigation and action icons. The caller's modifier is applied only to the outer
 * bar.
 */
@file:JvmName("NavigationBarRegularComponentKt")

package app.navigation5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import icons.ChevronIcon
import app.text.links.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import ui.theme.LsTheme

/**
 * Puts the logo in the title slot of a standard, start-aligned bar that has no navigation icon.
 * The logo's width and height come from raw NavigationBarDimens numbers wrapped in Dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogoComponent(
    logo: NavigationBarRegularComponentModel.LogoLeft,
    onRightTitleClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = TopAppBar(
    title = {
        logo.logo
            ?.let {
                // A LocalAttributed image is resolved through ChevronIcon.resolve and gets extra
                // start padding. A Local image uses its resource id directly and has no padding. A
                // Network source draws nothing, and so does a null logo, which leaves the title
                // slot empty.
                when (it) {
                    is ImageSource.LocalAttributed -> Image(
                        painterResource(ChevronIcon.resolve(it.image.image)),
                        contentDescription = null,
                        modifier = Modifier
                            .width(Dp(NavigationBarDimens.barWidth))
                            .height(Dp(NavigationBarDimens.iconSize))
                            .padding(start = LsTheme.spacings.logoStartPadding)
                    )

                    is ImageSource.Local -> Image(
                        painterResource(it.image),
                        contentDescription = null,
                        modifier = Modifier
                            .width(Dp(NavigationBarDimens.barWidth))
                            .height(Dp(NavigationBarDimens.iconSize)),
                    )

                    is ImageSource.Network -> {
                        // Remote logos are not shown in the bar
                    }
                }
            }
    },

    modifier = modifier,

    actions = {
        logo.rightTitle?.let {
            // Shown in the actions slot only when rightTitle is non-null. The padded text itself
            // is the tap target for onRightTitleClicked.
            Text(
                text = it,
                color = LsTheme.colors.toolbar.title,
                style = LsTheme.typography.title.title,
                modifier = Modifier
                    .padding(end = LsTheme.spacings.titleEndPadding)
                    .clickableWithLsRippleEffect(onClick = onRightTitleClicked),
            )
        }
    },

    colors = TopAppBarDefaults.topAppBarColors(
        containerColor = LsTheme.colors.toolbar.background,
        navigationIconContentColor = LsTheme.colors.toolbar.title,
        actionIconContentColor = LsTheme.colors.toolbar.title,
    ),
)

/**
 * Picks the bar layout from the model's subtype and forwards the caller's modifier.
 */
@Composable
fun NavigationBarRegularComponent(
    model: NavigationBarRegularComponentModel,
    onBackClicked: () -> Unit,
    onRightTitleClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each branch passes on only the callback its layout handles. onBackClicked is never invoked
    // for LogoLeft, and onRightTitleClicked is never invoked for TitleCentered.
    when (model) {
        is NavigationBarRegularComponentModel.LogoLeft -> LogoComponent(
            model,
            onRightTitleClicked,
            modifier,
        )

        is NavigationBarRegularComponentModel.TitleCentered -> TitleCenteredComponent(
            model,
            onBackClicked,
            modifier
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleCenteredComponent(
    centered: NavigationBarRegularComponentModel.TitleCentered,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The back button appears only when navigationIcon is non-null, but that value is not drawn.
    // The button's content is the shared NavigationBarSingletons.backIcon, cast to a composable
    // lambda. The bar has no actions, so only the centered title and the optional back button
    // appear.
    CenterAlignedTopAppBar(
        navigationIcon = {
            if (centered.navigationIcon != null)
                IconButton(
                    onClick = { onBackClicked() },
                    content = NavigationBarSingletons.backIcon as @Composable () -> Unit,
                )
        },

        modifier = modifier,

        title = {
            Text(
                text = centered.title,
                color = LsTheme.colors.toolbar.title,
                style = LsTheme.typography.title.title,

                )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LsTheme.colors.toolbar.background,
            navigationIconContentColor = LsTheme.colors.toolbar.title,
            actionIconContentColor = LsTheme.colors.toolbar.title,
        )
    )
}
