/*
 * Draws a small odds-movement indicator, chosen first by the model's type and then by its
 * direction. The icons come from the global AppConfigHolder client config, and the tint colors
 * come from its cacheService. NORMAL uses separate up and down arrow icons. NARROW uses a single
 * narrow icon and rotates it for DOWN. A HIDDEN direction draws an empty Box of fixed size, so the
 * indicator's slot keeps its dimensions.
 */
package odds.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsIndicationComponentModel
import valvano.components.model.colorResource
import icons.ChevronIcon
import ui.theme.LsTheme

@Composable
fun OddsIndicationComponent(model: OddsIndicationComponentModel, modifier: Modifier = Modifier) {
    // The tag is the direction name followed directly by the type's string form, with no
    // separator; for an enum type, UP and NORMAL give "UPNORMAL".
    val taggedModifier = modifier.testTag(tag = "${model.direction.name}${model.type}")
    // Any type other than NORMAL or NARROW, and any direction not listed in the inner branches,
    // falls through to an empty else and draws nothing, not even a placeholder.
    when (model.type) {
        OddsIndicationComponentModel.Type.NORMAL ->
            when (model.direction) {
                OddsIndicationComponentModel.Direction.UP -> {
                    // Up arrows are 12.dp and tinted with the configured up color; the DOWN branch
                    // below mirrors this with the down icon and down color.
                    Image(
                        modifier = taggedModifier.size(12.dp),
                        painter = painterResource(
                            ChevronIcon.resolve(
                                AppConfigHolder.appConfig.client.arrowUp
                            )
                        ),
                        colorFilter = ColorFilter.tint(colorResource(AppConfigHolder.appConfig.cacheService.oddsUpColor)),
                        contentDescription = null
                    )
                }

                OddsIndicationComponentModel.Direction.DOWN -> {
                    Image(
                        modifier = taggedModifier.size(12.dp),
                        painter = painterResource(
                            ChevronIcon.resolve(
                                AppConfigHolder.appConfig.client.arrowDown
                            )
                        ),
                        colorFilter = ColorFilter.tint(colorResource(AppConfigHolder.appConfig.cacheService.oddsDownColor)),
                        contentDescription = null
                    )
                }

                // The NORMAL placeholder is a square of the theme icon size, unlike NARROW's
                // placeholder, which is 9.dp wide.
                OddsIndicationComponentModel.Direction.HIDDEN -> Box(
                    taggedModifier.size(
                        LsTheme.spacings.iconSize
                    )
                )

                else -> {}
            }

        OddsIndicationComponentModel.Type.NARROW ->
            when (model.direction) {
                OddsIndicationComponentModel.Direction.DOWN -> {
                    // DOWN reuses the same narrow icon as UP, rotated 180 degrees about its center
                    // so it points the other way, and tinted with the down color.
                    Image(
                        modifier = taggedModifier
                            .rotate(degrees = 180F)
                            .size(12.dp),
                        painter = painterResource(
                            ChevronIcon.resolve(
                                AppConfigHolder.appConfig.client.arrowNarrow
                            )
                        ),
                        colorFilter = ColorFilter.tint(colorResource(AppConfigHolder.appConfig.cacheService.oddsDownColor)),
                        contentDescription = null
                    )
                }

                // UP draws the narrow icon unrotated, with the up color.
                OddsIndicationComponentModel.Direction.UP -> {
                    Image(
                        modifier = taggedModifier.size(12.dp),
                        painter = painterResource(
                            ChevronIcon.resolve(
                                AppConfigHolder.appConfig.client.arrowNarrow
                            )
                        ),
                        colorFilter = ColorFilter.tint(colorResource(AppConfigHolder.appConfig.cacheService.oddsUpColor)),
                        contentDescription = null
                    )
                }

                // The hidden narrow slot is 9.dp wide and as tall as the theme icon size.
                OddsIndicationComponentModel.Direction.HIDDEN -> Box(
                    taggedModifier
                        .width(
                            9.dp
                        )
                        .height(
                            LsTheme.spacings.iconSize
                        )
                )

                else -> {}
            }

        else -> {}
    }
}
