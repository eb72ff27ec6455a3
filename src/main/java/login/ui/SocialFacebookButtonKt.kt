package login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withTestTag
import app.ui.section.IconButtonComponent
import h1.stringResource
import login3.DrawableIds
import login3.StringIds
import ui.theme.LsTheme as AppTheme

/**
 * Facebook sign-in button drawn as a bordered secondary icon button with a small icon; the test
 * tag is fixed so UI tests can find it.
 */
@Composable
public fun SocialFacebookButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButtonComponent(
        text = stringResource(StringIds.login_signin_button_facebook),
        action = onClick,
        buttonFrameBoarderColor = AppTheme.colors.buttons.primary,
        modifier = modifier.withTestTag("ButtonsSocialFacebookSecondaryComponent"),
        colorPair = AppTheme.colors.socialButtons.secondary,
        iconRes = DrawableIds.login_ic_social_facebook_m_s,
        iconIsBig = false
    )
}
