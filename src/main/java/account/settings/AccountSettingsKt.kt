/*
 * Builds an account settings screen in Compose: a header, a registration-date row framed by two
 * dividers, then arrow rows that each pass a URL to the caller's goToUrl callback.
 * AccountSettingsComponent takes every value from the Terms2 object and the separate touUrl, and
 * keeps no state of its own. The private RegistrationRow and SettingsText helpers use shared
 * spacing and LayoutSizes values so the label and date line up.
 */
package account.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.feature.ResourceIds2
import dividers.DividersSeparatorComponent
import divider.DividerStyle
import headercomponents.HeadersListMainComponent
import app.resources3.DimenIds
import app.resources3.DrawableIds
import app.settings.compose.SettingsRowItemArrow
import ui.settings.SettingsItemModel
import app.terms2.Terms2
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import ui.theme.LsTheme

@Composable
fun AccountSettingsComponent(
    terms: Terms2,
    touUrl: String,
    modifier: Modifier = Modifier,
    goToUrl: (String) -> Unit,
) {
    // The helpers below read LsTheme.colors and LsTheme.typography, so they are called inside this
    // LsTheme block.
    LsTheme {
        Column(modifier) {
            Spacer(modifier = Modifier.height(dimensionResource(DimenIds.defaultSpacing)))
            HeadersListMainComponent(HeadersListMainComponentModel(stringResource(ResourceIds2.accountSettingsHeader)))
            DividersSeparatorComponent(
                DividersSeparatorComponentModel(
                    style = DividerStyle.PRIMARY_NO_PADDING,
                ),
            )
            // terms.registrationDate is shown as given, with no formatting here.
            RegistrationRow(terms.registrationDate)
            DividersSeparatorComponent(
                DividersSeparatorComponentModel(
                    style = DividerStyle.PRIMARY_NO_PADDING,
                ),
            )
            // The rows only hand a URL to goToUrl; opening it is up to the caller.
            SettingsRowItemArrow(SettingsItemModel(
                iconId = DrawableIds.settingsRowIcon,
                itemTitle = stringResource(ResourceIds2.initialApprovedTouTitle),
                clickAction = { goToUrl(terms.initialApprovedTouUrl) },
            ))
            // This row's link comes from the touUrl parameter, not from terms.
            SettingsRowItemArrow(SettingsItemModel(
                iconId = DrawableIds.settingsRowIcon,
                itemTitle = stringResource(ResourceIds2.touTitle),
                clickAction = { goToUrl(touUrl) },
            ))
            // The contract row appears only when terms.contractUrl is non-null; when it is null
            // the screen shows just the two terms rows. The test tag lets tests check whether the
            // row is there.
            terms.contractUrl?.let {
                SettingsRowItemArrow(
                    SettingsItemModel(
                        iconId = DrawableIds.settingsRowIcon,
                        itemTitle = stringResource(ResourceIds2.contractTitle),
                        clickAction = { goToUrl(it) },
                    ),
                    Modifier.testTag(ContractRowTags.tag)
                )
            }
        }
    }
}

@Composable
private fun RegistrationRow(text: String) {
    // The same spacing is used as the label's start padding and the value's end padding, so both
    // ends of the row are inset equally.
    val alignPadding = dimensionResource(DimenIds.defaultSpacing)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // A colon is added after the localized label.
        SettingsText(
            stringResource(ResourceIds2.registrationLabel) + ":",
            modifier = Modifier.padding(start = alignPadding),
        )
        // The weighted spacer takes up the remaining width, which pushes the date to the right
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // The row-text style is copied with its line height replaced by LayoutSizes.textLineHeight
        // in sp.
        Text(
            text = text,
            color = LsTheme.colors.rowText.value,
            style = LsTheme.typography.rowText.value.copy(lineHeight = LayoutSizes.textLineHeight.sp),
            modifier = Modifier.padding(end = alignPadding),
        )
    }
}

@Composable
private fun SettingsText(text: String, modifier: Modifier = Modifier) {
    // The label's height is fixed to LayoutSizes.iconSize dp, and wrapContentHeight centers the
    // text vertically within that height.
    Text(
        text = text,
        style = LsTheme.typography.rowText.label,
        modifier = modifier
            .height(Dp(LayoutSizes.iconSize))
            .wrapContentHeight(Alignment.CenterVertically),
    )
}
