/*
 * Draws rows for a settings list in Compose: a language picker row with a flag and a title, and
 * general settings rows built from a SettingsItemModel. SettingsRowItem applies LsTheme and stacks
 * the private SettingsRow above a divider. SettingsRowItemArrow reuses SettingsRowItem and
 * supplies a chevron as the right-side content. SettingsRow places a tinted icon and a title on
 * the left and the caller's content on the right, makes the whole row clickable, and tags it for
 * tests. SettingsRowTitle shows the annotated title when one exists, and otherwise the plain
 * string.
 */
package app.settings.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.language.AppLanguage
import app.resources.impl.CountryFlagResolver
import app.resources3.ColorIds
import app.resources3.DimenIds
import app.resources3.RcDrawables
import app.text.links.clickableWithLsRippleEffect
import app.config.AppConfigHolder
import divider.DividerStyle
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import valvano.components.model.tint
import ui.settings.SettingsItemModel
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

/**
 * The flag drawable comes from passing appLanguage.flagId through countryFlagResolver.mapValue;
 * the resolver is a parameter so a caller can replace the default object. The row fills the
 * parent's height but is only as wide as the flag and title need.
 */
@Composable
internal fun LanguagePickerRow(
    appLanguage: AppLanguage,
    modifier: Modifier = Modifier,
    countryFlagResolver: CountryFlagResolver = CountryFlagResolver,
) {
    LsTheme {
        Row(
            modifier = modifier
                .fillMaxHeight()
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // flag of the selected language
            Image(
                painter = painterResource(countryFlagResolver.mapValue(appLanguage.flagId)),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = dimensionResource(DimenIds.rowSpacing))
                    .width(DimensionTokens.iconSizeM)
                    .wrapContentHeight(),
            )
            // The end padding keeps the title away from whatever the parent places after this row.
            Text(
                text = appLanguage.languageTitle,
                modifier = Modifier.padding(end = dimensionResource(DimenIds.rowHorizontalPadding)),
                color = colorResource(ColorIds.languageTitle),
                style = LsTheme.typography.settings.languageTitle,
            )
        }
    }
}

/**
 * Applies no theme of its own and relies on SettingsRowItem, its only caller here, to wrap it in
 * LsTheme.
 */
@Composable
private fun SettingsRow(
    model: SettingsItemModel,
    rightSideContent: @Composable () -> Unit,
) {
    // A null clickAction becomes an empty lambda, so every row still gets the ripple click
    // modifier even when clicking does nothing.
    val onClick = model.clickAction ?: {}
    // SpaceBetween pushes rightSideContent to the far end. The 47.dp minimum applies to this inner
    // row, while the enclosing Column sets its own minimum from rowMinHeight.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 47.dp)
            .clickableWithLsRippleEffect(onClick = onClick)
            .semantics { testTag = SETTINGS_TAG },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted group is measured after rightSideContent, so a long title only gets the
        // width left over and cannot push the right-side content out. With fill = false it takes
        // no more width than it needs. The icon tint is read from AppConfigHolder's config on each
        // composition.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // image icon
            Image(
                painter = painterResource(
                    model.iconId,
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = dimensionResource(DimenIds.rowHorizontalPadding))
                    .size(DimensionTokens.iconSizeS2),
                colorFilter = ColorFilter.tint(
                    color = colorResource(AppConfigHolder.instance.config().iconColor()),
                ),
            )
            SettingsRowTitle(model.itemTitleAnnotated, model.itemTitle)
        }
        // This is placed after the weighted group and is measured at its own size.
        rightSideContent()
    }
}

@Composable
internal fun SettingsRowItem(
    model: SettingsItemModel,
    rightSideContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(DimenIds.rowMinHeight)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingsRow(model, rightSideContent)
            // Every row item ends with this separator below the row.
            val dividerComponentModel = DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING)
            DividersSeparatorComponent(dividerComponentModel)
        }
    }
}

@Composable
internal fun SettingsRowItemArrow(
    model: SettingsItemModel,
    modifier: Modifier = Modifier,
) {
    // The chevron's end padding uses the same rowHorizontalPadding as the icon's start padding, so
    // the row keeps equal margins on both sides.
    SettingsRowItem(
        model = model,
        rightSideContent = {
            Image(
                painter = painterResource(RcDrawables.chevron_right_stroke_20),
                contentDescription = "",
                modifier = Modifier.padding(end = dimensionResource(DimenIds.rowHorizontalPadding)),
            )
        },
        modifier = modifier,
    )
}

@Composable
private fun SettingsRowTitle(annotatedTitle: AnnotatedString?, title: String) {
    // An annotated title takes precedence, and the plain title is then ignored. Both branches use
    // the same padding, colour and style and differ only in which Text overload they call.
    if (annotatedTitle != null) {
        val titleModifier = Modifier.padding(
            start = dimensionResource(DimenIds.titleStartPadding),
            top = dimensionResource(DimenIds.rowSpacing),
            bottom = dimensionResource(DimenIds.rowSpacing),
        )
        Text(
            text = annotatedTitle,
            modifier = titleModifier,
            color = LsTheme.colors.settings.rowTitle,
            style = LsTheme.typography.settings.rowTitle,
        )
    } else {
        val titleModifier = Modifier.padding(
            start = dimensionResource(DimenIds.titleStartPadding),
            top = dimensionResource(DimenIds.rowSpacing),
            bottom = dimensionResource(DimenIds.rowSpacing),
        )
        Text(
            text = title,
            modifier = titleModifier,
            color = LsTheme.colors.settings.rowTitle,
            style = LsTheme.typography.settings.rowTitle,
        )
    }
}

/**
 * Every SettingsRow gets this same tag, so a test looking for it will match one node for each row
 * on screen.
 */
private const val SETTINGS_TAG = "SettingsRow"
