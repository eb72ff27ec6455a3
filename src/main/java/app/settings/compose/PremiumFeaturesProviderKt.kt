/*
 * Renders a premium offers section: inside the app theme it shows a titled header with a divider,
 * then one arrow row per remote offer. Each offer title is parsed from tagged text into an
 * annotated string, with link spans coloured from the theme. Tapping a row hands that offer to the
 * caller's callback. When there are no offers, nothing is drawn.
 */
package app.settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.config.AppConfigHolder
import divider.DividerStyle
import eu.ralravik.RalraVik_cz.view.settings.remote.PremiumOfferRemoteModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import headercomponents.HeadersListMainComponent
import icons.ChevronIcon
import ui.settings.SettingsItemModel
import app.text.links.HtmlTagHandler
import richtext.TagParser
import resources.ResourceIds
import ui.theme.LsTheme as AppTheme
import ui.theme.AppThemeProvider

@Composable
fun PremiumFeatures(
    model: PremiumOfferRemoteModel,
    onOfferClick: (PremiumOfferRemoteModel.Offer) -> Unit,
    modifier: Modifier = Modifier
) {
    AppThemeProvider {
        // Returning before the Column means an empty offer list shows no header either, not just
        // no rows.
        if (model.offers.isEmpty()) return@AppThemeProvider

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeadersListMainComponent(
                model = HeadersListMainComponentModel(
                    title = stringResource(ResourceIds.uxFilterTitlePremium),
                    separator = DividersSeparatorComponentModel(
                        style = DividerStyle.PRIMARY_NO_PADDING
                    )
                )
            )
            // The link colour is read once, outside the loop, and captured by every tag handler,
            // so all offers share the same span colour.
            val linkColor = AppTheme.colors.textColors.link
            model.offers.forEach { offer ->
                val spannedTitle = remember(model) {
                    TagParser.parseTags(offer.title) { HtmlTagHandler(spanColor = linkColor) }
                        .toAnnotatedString()
                }
                // The row gets both the plain text and the styled version of the same parsed
                // title. Its click lambda is remembered per callback and offer, so the lambda
                // stays the same object across recompositions.
                SettingsRowItemArrow(
                    model = SettingsItemModel(
                        iconId = ChevronIcon.resolve(AppConfigHolder.instance.config().iconType()),
                        itemTitle = spannedTitle.text,
                        itemTitleAnnotated = spannedTitle,
                        clickAction = remember(onOfferClick, offer) {
                            { onOfferClick(offer) }
                        }
                    ),
                )
            }
        }
    }
}
