/*
 * Renders the Facebook sign-in button as an IconButtonComponent. It uses the localized label, the
 * Facebook icon and the facebookSecondary theme colors, and tags the button so UI tests can find
 * it.
 */
package login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withTestTag
import app.ui.section.IconButtonComponent
import androidx.compose.ui.res.stringResource
import login3.DrawableIds
import login3.StringIds
import ui.theme.LsTheme as AppTheme

@Composable
public fun SocialFacebookButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The text color is always the enabled foreground of facebookSecondary, the same color set
    // that is passed as colors.
    IconButtonComponent(
        text = stringResource(StringIds.login_signin_button_facebook),
        onClick = onClick,
        textColor = AppTheme.colors.button.facebookSecondary.foreground.enabled,
        modifier = modifier.withTestTag("ButtonsSocialFacebookSecondaryComponent"),
        colors = AppTheme.colors.button.facebookSecondary,
        icon = DrawableIds.login_ic_social_facebook_m_s,
    )
}
