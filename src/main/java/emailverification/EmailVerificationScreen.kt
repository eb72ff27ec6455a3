/*
 * Renders the e-mail verification screen: an icon, a title, the localized message with the user's
 * address in bold, and two buttons whose clicks go straight to the caller's callbacks.
 * EmailVerificationScreen builds the styled message and lays out Icon and InfoBox in a centered
 * column. Neither private composable holds state, so every action comes from the two lambdas
 * passed in.
 */
package emailverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import ui.theme.LsTheme as AppTheme
import login3.StringIds
import login.components.ButtonsText
import app.buttons.ButtonsPrimaryLargeComponent
import icons.ChevronIcon

//
// Email Verification Screen
//
@Composable
fun EmailVerificationScreen(
    email: String,
    onPositiveBtnClicked: () -> Unit,
    onNegativeBtnClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The address is passed as the format argument, so the returned string already contains it;
    // the split below relies on that to find where to put the bold span.
    val text = stringResource(
        id = StringIds.emailVerificationMessage,
        email
    )
    // Shows the e-mail address in bold inside the localized message
    val textWithEmail = remember(email) {
        buildAnnotatedString {
            text.split(email).let { textList ->
                if (textList.isNotEmpty()) append(textList[0])
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(email) }
                if (textList.size > 1) append(textList[1])
            }
        }
    }

    // Top padding uses a raw header dimension converted to dp, while the two sides use theme
    // spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacings.medium,
                top = HeaderDimens.mediumHeight.dp,
                end = AppTheme.spacings.medium,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon()
        Spacer(Modifier.height(HeaderDimens.smallHeight.dp))
        InfoBox(
            text = textWithEmail,
            onPositiveBtnClicked = onPositiveBtnClicked,
            onNegativeBtnClicked = onNegativeBtnClicked,
        )
    }
}

@Composable
private fun Icon() {
    // The drawable is chosen during composition from the icon name in the currently held app
    // config and tinted with the theme's primary icon colour; a null content description leaves it
    // out of accessibility announcements.
    Image(
        painter = painterResource(
            id = ChevronIcon.resolve(AppConfigHolder.config.get().iconName()),
        ),
        modifier = Modifier
            .size(HeaderDimens.largeHeight.dp),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(AppTheme.colors.icon.primary),
    )
}

@Composable
private fun InfoBox(
    text: AnnotatedString,
    onPositiveBtnClicked: () -> Unit,
    onNegativeBtnClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = StringIds.emailVerificationTitle),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.title.medium,
        )
        // Equal small theme spacings separate the title, the message and each button.
        Spacer(Modifier.height(AppTheme.spacings.small))
        Text(
            text = text,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body.regular,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(AppTheme.spacings.small))
        // The test tags BTN_POSITIVE and BTN_NEGATIVE let UI tests find the two buttons.
        ButtonsPrimaryLargeComponent(
            ButtonsPrimaryLargeComponentModel(
                stringResource(id = StringIds.emailVerificationPositiveButton)
            ),
            onClick = onPositiveBtnClicked,
            modifier = Modifier.testTag("BTN_POSITIVE")
        )
        Spacer(Modifier.height(AppTheme.spacings.small))
        ButtonsText(
            text = stringResource(id = StringIds.emailVerificationNegativeButton),
            onClick = onNegativeBtnClicked,
            enabled = false,
            modifier = Modifier.testTag("BTN_NEGATIVE")
        )
    }
}
