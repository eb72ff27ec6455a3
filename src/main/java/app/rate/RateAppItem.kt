/*
 * Shows a dismissible rating panel that first asks whether the user likes the app and, after a
 * dislike, offers to send feedback instead. RateApp owns a visibility flag and gives RateAppItem
 * an onDone callback that hides the whole panel with an animation. RateAppItem owns the current
 * step: it reads two Settings flags once to pick the first step, and writes one of them when the
 * user dislikes. Each user choice reports an AnalyticsEvent.Action through the supplied callback
 * before it navigates or finishes, and the close icon finishes from either step. The private
 * composables below only lay out images, text and buttons and pass clicks upward.
 */
package app.rate

import app.analytics2.AnalyticsEvent
import app.feature.ResourceIds
import app.feature.ResourceIds2
import app.navigation6.Navigator
import app.navigation6.NavigationPage
import app.resources3.ColorIds
import app.resources3.DimenIds
import app.resources3.DrawableIds
import app.settings.sort.Settings2 as Settings
import app.ui.compose.FontSizeRange
import app.ui.compose.AutoSizeText
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import android.content.res.Configuration
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import divider.DividerStyle
import dividers.DividersSeparatorComponent
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

/**
 * Draws one button. The label is shown upper-cased, but the test tag uses the text as passed in,
 * so tests must find the button by its original casing.
 */
@Composable
private fun RateButton(
    text: String,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit
) {
    // The fixed height equals the minimum height, so the button is always
    // DimensionTokens.buttonHeight tall; only its width can grow past buttonMinWidth with the
    // label.
    Button(
        modifier = Modifier
            .defaultMinSize(
                minWidth = DimensionTokens.buttonMinWidth,
                minHeight = DimensionTokens.buttonHeight
            )
            .height(DimensionTokens.buttonHeight)
            .clip(RoundedCornerShape(dimensionResource(DimenIds.rateButtonCornerRadius)))
            .testTag(text),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        shape = RoundedCornerShape(8.dp),
        contentPadding = PaddingValues(dimensionResource(DimenIds.rateButtonContentPadding)),
    ) {
        // The font size is kept between textSizeM and textSizeL, and AutoSizeText picks a size
        // within that range.
        AutoSizeText(
            text = text.uppercase(),
            fontSizeRange = FontSizeRange(
                min = DimensionTokens.textSizeM,
                max = DimensionTokens.textSizeL
            ),
            letterSpacing = DimensionTokens.buttonLetterSpacing,
            style = LsTheme.typography.button.bold
        )
    }
}

@Composable
private fun RateButtons(
    primaryText: String,
    secondaryText: String,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    // Lays the two buttons side by side, with the secondary (negative) button first, the primary
    // action second and a fixed spacer between them.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        RateButton(
            text = secondaryText,
            containerColor = colorResource(ColorIds.rateButtonSecondaryBackground),
            contentColor = colorResource(ColorIds.rateButtonSecondaryContent),
            onClick = secondaryAction
        )
        Spacer(modifier = Modifier.width(dimensionResource(DimenIds.rateButtonsSpacing)))
        RateButton(
            text = primaryText,
            containerColor = colorResource(ColorIds.rateButtonPrimaryBackground),
            contentColor = colorResource(ColorIds.rateButtonPrimaryContent),
            onClick = primaryAction
        )
    }
}

/**
 * Stacks the foreground image over the background one, both anchored top-start. Both images are
 * decorative, so neither has a content description.
 */
@Composable
private fun RateImage() {
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painterResource(ResourceIds.rateImageBackground),
            contentDescription = null
        )
        Image(
            painterResource(ResourceIds.rateImageForeground),
            contentDescription = null
        )
    }
}

/**
 * Puts the title above the two buttons. The negative label is always the rateAppNegativeButton
 * string; the caller picks the primary label, both actions and the alignment of the text and the
 * column.
 */
@Composable
private fun RateTextContent(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    rateText: String,
    title: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    alignment: Alignment.Horizontal = Alignment.Start
) {
    // fillMaxHeight stretches the column to the parent row's height, which RateAppItem fixes at
    // panelHeight. The title and buttons are then centered vertically inside that height.
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = alignment
    ) {
        Text(
            text = title,
            color = LsTheme.colors.text.primary,
            textAlign = textAlign,
            style = LsTheme.typography.body.regular.copy(
                letterSpacing = 0.02.em,
                lineHeight = 27.sp
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(DimenIds.rateTitleSpacing)))
        RateButtons(
            primaryText = rateText,
            secondaryText = stringResource(ResourceIds2.rateAppNegativeButton),
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
    }
}

@Composable
private fun CloseIconButton(onClick: () -> Unit) {
    // Only the 16 dp icon responds to clicks: padding comes before size in the chain, so the
    // padding sits outside the clickable area.
    Icon(
        painterResource(DrawableIds.closeIcon),
        null,
        modifier = Modifier
            .padding(
                top = dimensionResource(DimenIds.closeIconPadding),
                end = dimensionResource(DimenIds.closeIconPadding)
            )
            .size(16.dp)
            .clickable(onClick = onClick)
            .testTag("close"),
        tint = colorResource(ColorIds.closeIconTint)
    )
}

/**
 * Second step of the panel, shown after a dislike or when RateAppItem starts here. Both buttons
 * end the panel through onDone, and one of them opens the contact form first.
 */
@Composable
private fun RowScope.DislikeItemWrapper(
    navigator: Navigator,
    onAnalytics: (AnalyticsEvent.Action) -> Unit,
    onDone: () -> Unit
) {
    // weight(1f) makes this row take the width left over in the parent Row after the close icon is
    // measured.
    val modifier = Modifier.weight(1f)
    // Runs in this order: navigate to the feedback form, record SEND_CONTACT, then hide the panel.
    fun sendFeedbackAction() {
        navigator.navigate(
            NavigationPage.ContactFormInputPage(
                ContactFormInputSubject.YourFeedback
            )
        )
        onAnalytics(AnalyticsEvent.Action.SEND_CONTACT)
        onDone()
    }

    // Skipping only records SKIP_CONTACT and hides the panel; it neither navigates nor changes
    // settings.
    fun skipContactAction() {
        onAnalytics(AnalyticsEvent.Action.SKIP_CONTACT)
        onDone()
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Spacer(modifier = Modifier.width(DimensionTokens.spacerWidth))
        RateTextContent(
            primaryAction = { sendFeedbackAction() },
            secondaryAction = { skipContactAction() },
            rateText = stringResource(ResourceIds2.rateAppFeedbackButton),
            title = stringResource(ResourceIds2.rateAppDislikeTitle),
            textAlign = TextAlign.Center,
            alignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * First step of the panel: the image beside the question, with like and dislike wired to the
 * callbacks from RateAppItem.
 */
@Composable
private fun RowScope.InitialItemWrapper(onLike: () -> Unit, onDislike: () -> Unit) {
    val modifier = Modifier.weight(1f)
    // The value comes from LocalConfiguration, so the arrangement is recomputed on rotation. In
    // landscape, image and text are centered together; in portrait, they are pushed to the two
    // ends of the weighted row.
    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Row(
        modifier = modifier,
        horizontalArrangement = if (isLandscape) Arrangement.Center else Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        RateImage()
        RateTextContent(
            primaryAction = onLike,
            secondaryAction = onDislike,
            rateText = stringResource(ResourceIds2.rateAppLikeButton),
            title = stringResource(ResourceIds2.rateAppInitialTitle)
        )
    }
}

/**
 * Public entry point. It wraps everything in LsTheme so the LsTheme colors and typography used
 * below resolve.
 */
@ExperimentalAnimationApi
@Composable
fun RateApp(
    navigator: Navigator,
    settings: Settings,
    analyticsCallback: (action: AnalyticsEvent.Action) -> Unit
) = LsTheme {
    // The flag lasts only for this composition. Once onDone sets it to false, nothing shown here
    // sets it back, so the panel stays hidden until it leaves composition.
    var isVisible by remember { mutableStateOf(true) }
    AnimatedVisibility(visible = isVisible) {
        RateAppItem(navigator, settings, analyticsCallback, onDone = { isVisible = false })
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun RateAppItem(
    navigator: Navigator,
    settings: Settings,
    onAnalytics: (action: AnalyticsEvent.Action) -> Unit,
    onDone: () -> Unit
) {
    // Start on the dislike step when only the banner may still be shown
    val rateState = remember {
        // Because of remember, this choice is made once per composition, and later settings
        // changes don't move the step. Example: banner true and in-app true gives INITIAL; banner
        // true and in-app false gives DISLIKE; banner false gives INITIAL whatever the in-app flag
        // holds.
        mutableStateOf(
            if (settings.getBoolean(Settings.SettingKey.CAN_SHOW_RATING_BANNER)
                && !settings.getBoolean(Settings.SettingKey.CAN_SHOW_INAPP_RATING)
            ) {
                RateAppState.DISLIKE
            } else {
                RateAppState.INITIAL
            }
        )
    }

    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Animates between steps whenever rateState changes. The content reads the lambda's
        // rateAppState rather than rateState.value, so the outgoing step keeps drawing itself
        // during the transition.
        AnimatedContent(targetState = rateState.value) { rateAppState ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DimensionTokens.panelHeight),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                when (rateAppState) {
                    RateAppState.DISLIKE -> {
                        DislikeItemWrapper(
                            navigator, onAnalytics,
                            onDone = onDone
                        )
                    }
                    RateAppState.INITIAL -> {
                        // Like records LIKE, opens the store page and ends the panel. Dislike
                        // keeps the panel open and switches to the feedback step. It also clears
                        // CAN_SHOW_INAPP_RATING, so a later RateAppItem whose banner flag is still
                        // true starts directly at DISLIKE.
                        InitialItemWrapper(
                            onLike = {
                                onAnalytics(AnalyticsEvent.Action.LIKE)
                                navigator.navigate(NavigationPage.StorePage(false))
                                onDone()
                            },
                            onDislike = {
                                onAnalytics(AnalyticsEvent.Action.DISLIKE)
                                rateState.value = RateAppState.DISLIKE
                                settings.setBoolean(
                                    Settings.SettingKey.CAN_SHOW_INAPP_RATING,
                                    false
                                )
                            }
                        )
                    }
                }
                // Sits after the wrapper in the same Row, so the weighted wrapper leaves room for
                // it at the end. Closing records CLOSE and hides the panel from either step
                // without touching settings.
                CloseIconButton(
                    onClick = {
                        onAnalytics(AnalyticsEvent.Action.CLOSE)
                        onDone()
                    }
                )
            }
        }
        // Divider under the panel. It sits inside the AnimatedVisibility, so it hides together
        // with the panel.
        DividersSeparatorComponent(
            DividersSeparatorComponentModel(
                DividerStyle.PRIMARY_NO_PADDING
            )
        )
    }
}
