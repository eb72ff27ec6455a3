/*
 * Renders an embedded ad in a themed, full-width, horizontally centred column, with an optional
 * secondary background, optional upper and lower dividers, and vertical spacing for sizes other
 * than Banner. Large banner and medium rectangle zones additionally call
 * PinComposableAndReleaseOnDispose. A remembered shouldShow flag, which LegacyAdView updates
 * through onVisibilityChanged, controls whether the whole column is composed. The zone-created
 * callback is passed straight through to LegacyAdView.
 */
package components.ads

import app.ads2.AdSizeType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import divider.DividerStyle
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import app.ads4.LegacyAdView
import app.text.links.PinComposableAndReleaseOnDispose
import dividers.DividersSeparatorComponent
import ui.theme.LsTheme as AppTheme

@Composable
fun AdaptiveAdsComponent(
    model: AdsEmbeddedComponentModel,
    onAdvertZoneCreated: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppTheme {
        if (model.zoneType.sizeType == AdSizeType.LargeBanner || model.zoneType.sizeType == AdSizeType.MediumRectangle) {
            PinComposableAndReleaseOnDispose()
        }
        // The whole ad block is hidden once the ad reports no impressions
        var shouldShow = remember { mutableStateOf(true) }

        // When the flag is false, neither the column nor anything inside it is composed,
        // LegacyAdView included.
        if (shouldShow.value) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .let { if (model.showBackgroundSecondary) it.background(AppTheme.colors.background.secondary) else it }
                    .then(modifier),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (model.showUpperDivider && shouldShow.value) {
                    DividersSeparatorComponent(
                        model = DividersSeparatorComponentModel(
                            style = DividerStyle.PRIMARY_NO_PADDING,
                        ),
                    )
                }
                // Banner zones get no spacing; every other size gets the theme spacing above the
                // ad here and again below it.
                if (model.zoneType.sizeType != AdSizeType.Banner) {
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
                }
                LegacyAdView(
                    advertZoneType = model.zoneType,
                    adNotice = model.adsNotice,
                    modifier = Modifier.defaultMinSize(minHeight = model.zoneType.sizeType.height.dp),
                    visible = true,
                    onVisibilityChanged = { hasImpressions ->
                        shouldShow.value = hasImpressions
                    },
                    onZoneCreated = onAdvertZoneCreated,
                )
                if (model.zoneType.sizeType != AdSizeType.Banner) {
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
                }
                // The lower divider uses whatever separator model the caller supplies, while the
                // upper divider always uses the PRIMARY_NO_PADDING style.
                model.lowerDivider?.let { separatorModel ->
                    if (shouldShow.value) {
                        DividersSeparatorComponent(
                            model = separatorModel,
                        )
                    }
                }
            }
        }
    }
}
