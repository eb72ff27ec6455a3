/*
 * Renders a login benefits card: a rounded, full-width box with a title and description from
 * string resources, then a row with one icon-and-title item per HomeTab. LoginBenefitBoxComponent
 * passes BenefitDescription's ids to LoginBenefitBoxHeader and each tab's ids to
 * LoginIconSetComponent, taking spacing from LayoutSpacing and styling from LsTheme.
 */
package app.ui.layout

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.tabs4.BenefitDescription
import app.tabs4.HomeTab
import ui.theme.LsTheme
import login.landing.components.LoginIconSetComponent

@Composable
fun LoginBenefitBoxComponent(
    benefitsList: List<HomeTab>,
    benefitDescription: BenefitDescription,
    modifier: Modifier = Modifier
) {
    // Clip precedes background so the fill is cut to the medium theme shape; the caller's modifier
    // is applied outside that clip.
    Box(
        modifier = modifier
            .clip(LsTheme.shapes.medium)
            .background(LsTheme.colors.background.primary)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dp(LayoutSpacing.extraLargeSpacing)),
            horizontalAlignment = Alignment.Start
        ) {
            // The header is inset by mediumSpacingEnd while the icon row uses mediumSpacingStart,
            // so their edges line up only when those values match.
            LoginBenefitBoxHeader(
                titleRes = benefitDescription.titleRes,
                descriptionRes = benefitDescription.descriptionRes,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dp(LayoutSpacing.mediumSpacingEnd))
            )
            Spacer(Modifier.height(Dp(LayoutSpacing.smallSpacingEnd)))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dp(LayoutSpacing.mediumSpacingStart)),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Items follow list order; an empty list gives a childless row while the header
                // and spacer still render.
                for (feature in benefitsList) {
                    LoginIconSetComponent(
                        iconRes = feature.iconRes,
                        titleRes = feature.titleRes,
                        modifier = Modifier.weight(1f, false)
                    )
                }
            }
        }
    }
}

@Composable
fun LoginBenefitBoxHeader(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Center alignment acts within the Text's own wrapped width, so it shows only on
        // multi-line strings.
        Text(
            text = stringResource(titleRes),
            color = LsTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.body.semiBold
        )
        Spacer(Modifier.height(Dp(LayoutSpacing.smallSpacingStart)))
        Text(
            text = stringResource(descriptionRes),
            color = LsTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.caption.regular
        )
    }
}
